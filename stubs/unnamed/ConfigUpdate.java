// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): what a real-time update changed.
package unnamed;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
