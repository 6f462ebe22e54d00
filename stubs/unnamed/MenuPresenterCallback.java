package unnamed;

/**
 * Stands in for AndroidX MenuPresenter.Callback. Its two methods go under two names each in the
 * copies here (onCloseMenu / closeSubmenuPanel, onMenuItemSelected / onPrepareMenuPanel); each
 * name leads to the other.
 */
public interface MenuPresenterCallback {
    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        closeSubmenuPanel(menu, allMenusAreClosing);
    }

    default void closeSubmenuPanel(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onMenuItemSelected(MenuModel subMenu) {
        return onPrepareMenuPanel(subMenu);
    }

    default boolean onPrepareMenuPanel(MenuModel subMenu) {
        return false;
    }
}
