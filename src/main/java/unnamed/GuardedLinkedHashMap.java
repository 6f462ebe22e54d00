/*
 * Keeps an insertion-ordered map that can be frozen through the mutable flag. Every mutator calls
 * checkMutable before changing anything. put and putAll also reject null keys and values. equals
 * and hashCode compare byte[] values by content rather than by identity. EMPTY is a shared frozen
 * instance, and mutableCopy gives an editable copy of any instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GuardedLinkedHashMap extends LinkedHashMap {

    public static final GuardedLinkedHashMap EMPTY;

    static {
        EMPTY = new GuardedLinkedHashMap();
        // Because EMPTY is frozen, clear, put, putAll and remove on it go to
        // Failures.unsupportedOperation.
        EMPTY.mutable = false;
    }

    public boolean mutable;


    public GuardedLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * mutable is not set here, so it keeps the field default of false and the copy starts frozen;
     * mutableCopy sets it to true afterwards.
     */
    public GuardedLinkedHashMap(Map map) {
        super(map);
    }

    /**
     * Byte arrays hash over their full length by content. EnumValue is rejected, and anything else
     * uses its own hashCode, so o must not be null.
     */
    public static int computeHash(Object o) {
        if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            int length = bytes.length;
            int hash = HashUtil.hashRange(length, 0, length, bytes);
            // A computed 0 is replaced by 1, so a byte array never contributes a zero hash.
            return hash == 0 ? 1 : hash;
        }
        if (!(o instanceof EnumValue)) {
            return o.hashCode();
        }
        Failures.unsupportedOperation();
        return 0;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out the immutable empty set, so nothing can be added through it.
        if (isEmpty()){
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals;
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        // The loop keeps going only while every compared value matches. The first missing key or
        // mismatch returns false, and running out of entries returns true.
        do {
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (map.containsKey(entry.getKey())) {
                Object value = entry.getValue();
                Object obj = map.get(entry.getKey());
                // Two byte arrays are compared element by element, because their own equals only
                // tests identity.
                if ((value instanceof byte[]) && (obj instanceof byte[])) {
                    equals = Arrays.equals((byte[]) value, (byte[]) obj);
                } else {
                    equals = value.equals(obj);
                }
            } else {
                return false;
            }
        } while (equals);
        return false;
    }

    public final GuardedLinkedHashMap mutableCopy() {
        GuardedLinkedHashMap dstMap;
        if (isEmpty()){
            dstMap = new GuardedLinkedHashMap();
            dstMap.mutable = true;
            return dstMap;
        }
        dstMap = new GuardedLinkedHashMap(this);
        dstMap.mutable = true;
        return dstMap;
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = computeHash(entry.getKey());
            // Each entry adds key hash XOR value hash, so the sum does not depend on order and
            // simply wraps on int overflow.
            i2 += computeHash(entry.getValue()) ^ keyHash;
        }
        return i2;
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        // A frozen map hands the call to Failures.unsupportedOperation instead of returning.
        Failures.unsupportedOperation();
    }


    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere in the argument
        // fails before any entry is copied.
        for (Object key : map.keySet()) {
            Objects.requireNonNull(key);
            Object obj = map.get(key);
            Objects.requireNonNull(obj);
        }
        super.putAll(map);
    }


    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }


}
