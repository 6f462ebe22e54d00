/*
 * Base for widgets that keep children in an array, of which only the first childCount entries are
 * live.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildContainer extends Widget {
    public Widget[] children = new Widget[4];
    public int childCount = 0;

    /**
     * Adds each child to the group once, skipping those already present, before collecting any
     * child's dependents.
     */
    public final void addDependents(int i, WidgetGroup group, ArrayList some_stuff) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            Widget widget = this.children[i2];
            if (!group.widgets.contains(widget)) {
                group.widgets.add(widget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            SharedUtils.collectDependents(this.children[i3], i, some_stuff, group);
        }
    }

    public void onReset() {
    }
}
