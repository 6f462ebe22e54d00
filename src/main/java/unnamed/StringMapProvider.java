/*
 * Interface for objects that expose four HashMaps: entries, headers, params and options.
 */
package unnamed;

import java.util.HashMap;

public interface StringMapProvider {
    HashMap getEntriesMap();

    HashMap getHeadersMap();

    HashMap getParamsMap();

    HashMap getOptionsMap();

}
