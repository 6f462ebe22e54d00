// Stand-in for the menu host's provider entries (androidx.core MenuHostHelper, private there): the hooks that
// prepare a toolbar menu, each with the callback it hands the menu to.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHookEntry implements MenuHook {
    public static final CopyOnWriteArrayList<MenuHook> hooks = new CopyOnWriteArrayList<>();
    public final Target target;

    public MenuHookEntry(Target target) {
        this.target = target;
    }

    public interface Target {
        void prepareMenu(MenuModel menu);
    }
}
