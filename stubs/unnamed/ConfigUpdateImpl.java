// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
package unnamed;

import java.util.Set;

public final class ConfigUpdateImpl implements ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdateImpl(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    @Override
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
