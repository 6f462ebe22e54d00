/*
 * Immutable key/value pair implementing Map.Entry, equal only to another ReadOnlyMapEntry with
 * equal key and value; a null key or value hashes as 0.
 */
package unnamed

class ReadOnlyMapEntry(
    override val key: Any?,
    override val value: Any?,
) :
    Map.Entry<Any?, Any?> {

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadOnlyMapEntry) return false
        return key == other.key && value == other.value
    }

    final override fun hashCode(): Int {
        return ((key?.hashCode() ?: 0) * 31) + (value?.hashCode() ?: 0)
    }

    final override fun toString(): String {
        return "MapEntry(key=" + key + ", value=" + value + ")"
    }

}
