package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for a configuration value as ConfigPair and TaggedHolder hold it (an SDK internal under
 * an invented name): the flags it carries.
 */
public class ConfigValue {
    public final Set flags = new HashSet();
}
