package unnamed;

/**
 * Stands in for kotlin.reflect.KMutableProperty's member marker as HasSetter extends it.
 */
public interface MutableMember {
}
