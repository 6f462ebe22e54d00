/*
 * Reuses Desktop's pages adapter for the pages of an open folder popup, and keeps a reference to
 * the popup.
 */
package unnamed;

import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;

/**
 * The pages of an open folder.
 */
public final class GroupPagerAdapter extends Desktop.PagesAdapter {
    public final GroupPopupViewNew popup;

    public GroupPagerAdapter(GroupPopupViewNew popup) {
        // The popup's pages list must already exist when this is constructed.
        super(popup.pages);
        this.popup = popup;
    }
}
