package unnamed;

import java.util.HashMap;

/**
 * Stands in for Tink's PrimitiveSet as DescriptorProvider reads it: the primary primitive and the
 * annotations (extras) by class.
 */
public class KeyedPrimitiveSet {
    public final Object primary;
    public final HashMap extras = new HashMap();

    public KeyedPrimitiveSet(Object primary) {
        this.primary = primary;
    }

    public Object getPrimary() {
        return primary;
    }
}
