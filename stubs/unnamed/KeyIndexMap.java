package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for Guava's ImmutableMap of key to index (obfuscated ih3) as DenseArrayTable reads it:
 * get gives a key's index, f the number of keys.
 */
public class KeyIndexMap extends LinkedHashMap {
    public int f;
}
