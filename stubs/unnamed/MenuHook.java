// Stand-in for AndroidX's MenuProvider as Toolbar keeps them (androidx.core MenuHostHelper, not in this appcompat).
package unnamed;

public interface MenuHook {
}
