/*
 * Property that is both mutable and zero-argument, and exposes its setter.
 */
package unnamed;

public interface PropertyAccessor extends MutableProperty, ZeroArgProperty {
    PropertySetter getSetter();
    void set(Object obj);
}
