/*
 * Mutable holder that pairs a raw list of entries with a label.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedEntries {
    public ArrayList entries;
    public String label;
}
