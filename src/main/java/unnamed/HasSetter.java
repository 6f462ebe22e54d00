/*
 * A Property, also a MutableMember, that hands out its Setter.
 */
package unnamed;

public interface HasSetter extends Property, MutableMember {
  Setter getSetter();
}
