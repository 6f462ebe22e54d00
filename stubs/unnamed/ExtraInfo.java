// Stand-in for the extra-info map Fresco's producers pass to their listeners.
package unnamed;

import java.util.HashMap;

public class ExtraInfo extends HashMap<String, String> {
}
