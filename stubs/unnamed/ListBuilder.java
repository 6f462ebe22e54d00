// Stand-in for a renamed internal of a copied library (Guava's ImmutableList.Builder role): collects items, build() gives them as a list.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class ListBuilder {
    public final List<Object> items;

    public ListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
