/*
 * Presents a source list through an ItemTransform without copying it. get and remove apply the
 * transform to the source element, while size, emptiness and range removal act on the source
 * directly, so later source changes show through. Iteration delegates to TransformedListIterator
 * over the source's own list iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
   public final List source;
   public final ItemTransform function;

   public TransformedList(List source, ItemTransform transform) {
      // A null source fails here with NullPointerException.
      source.getClass();
      this.source = (List)source;
      this.function = transform;
   }

   @Override
   public final void removeRange(int from, int to) {
      this.source.subList(from, to).clear();
   }

   @Override
   public final Object get(int pos) {
      return this.function.apply(this.source.get(pos));
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final ListIterator listIterator(int startIndex) {
      return new TransformedListIterator(this, this.source.listIterator(startIndex), (byte) 0);
   }

   @Override
   public final boolean isEmpty() {
      return this.source.isEmpty();
   }

   @Override
   public final Object remove(int pos) {
      // The element leaves the source, and the caller receives its transformed form.
      return this.function.apply(this.source.remove(pos));
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
