/*
 * Receives a loaded drawable for one of a category folder's four icon slots, chosen by type, and
 * posts a FolderIconSetter to that slot's view. Type 0 maps to the first icon, 1 to the second, 2
 * to the third, and any other value to the fourth. The setter code passed is not the slot index:
 * slots 0 to 3 pass 3, 1, 0 and 2.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrefen.openlauncher.al.CategoryFolder;

public final class CategoryFolderIconCallback implements IconCallback {
    public final byte type;
    public final CategoryFolder folder;

    public CategoryFolderIconCallback(CategoryFolder categoryAL, byte type) {
        this.type = type;
        this.folder = categoryAL;
    }

    @Override // unnamed.IconCallback
    public final void finished(final Drawable drawable) {
        final byte b = this.type;
        final CategoryFolder folder = this.folder;
        switch (b) {
            case 0: {
                int iconCount = CategoryFolder.iconCount;
                View view4 = folder.firstIcon;
                // A missing slot view or a null drawable drops the result silently, and nothing is
                // retried.
                if (view4 != null && drawable != null) {
                    // View.post queues the setter on the view's message queue instead of changing
                    // the view during this callback.
                    view4.post(new FolderIconSetter(folder, drawable, (byte) 3));
                    return;
                }
                return;
            }
            case 1: {
                int iconCount = CategoryFolder.iconCount;
                View view3 = folder.secondIcon;
                if (view3 == null || drawable == null) {
                    return;
                }
                view3.post(new FolderIconSetter(folder,drawable,(byte)1));
                return;
            }
            case 2: {
                int iconCount = CategoryFolder.iconCount;
                View view2 = folder.thirdIcon;
                if (view2 == null || drawable == null) {
                    return;
                }
                view2.post(new FolderIconSetter(folder,drawable,(byte)0));
                return;
            }
            default: {
                int iconCount = CategoryFolder.iconCount;
                View view = folder.fourthIcon;
                if (view == null || drawable == null) {
                    return;
                }
                view.post(new FolderIconSetter(folder,drawable,(byte)2));
                return;
            }
        }
    }
}
