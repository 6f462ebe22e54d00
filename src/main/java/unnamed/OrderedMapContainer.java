/*
 * Map container whose entries are kept in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapContainer extends MapContainerBase {
    public final LinkedHashMap map = new LinkedHashMap();

}
