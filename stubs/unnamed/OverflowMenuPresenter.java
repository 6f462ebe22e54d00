// Stand-in for AppCompat's ActionMenuPresenter internals: its menu, menu view, overflow popup and pending open.
package unnamed;

public class OverflowMenuPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowMenuPopup overflowPopup;
    public Object pendingOpen;
}
