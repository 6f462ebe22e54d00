package unnamed;

/**
 * Stands in for AndroidX BaseMenuPresenter's state that its callback reads: the menu, the open
 * submenu's item id and the presenter callback.
 */
public class MenuPresenterHost {
    public MenuModel menu;
    public int openSubMenuId;
    public MenuPresenterCallback callback;
}
