package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralrefen.openlauncher.al.CategoryFolder;

/**
 * Puts a loaded icon into a category folder (on the UI thread): 3 the first cell, 1 the second,
 * 0 the third, 2 the fourth.
 */
public final class FolderIconSetter implements Runnable {
    public final CategoryFolder folder;
    public final Drawable drawable;
    public final byte kind;

    public FolderIconSetter(CategoryFolder folder, Drawable drawable, byte kind) {
        this.folder = folder;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageView target;
        switch (kind) {
            case 3:
                target = (ImageView) folder.firstIcon;
                break;
            case 1:
                target = (ImageView) folder.secondIcon;
                break;
            case 0:
                target = (ImageView) folder.thirdIcon;
                break;
            default:
                target = (ImageView) folder.fourthIcon;
        }
        target.setImageDrawable(drawable);
    }
}
