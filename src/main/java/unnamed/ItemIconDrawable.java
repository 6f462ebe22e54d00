package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An item's icon that knows the view showing it (ownerView); a folder's mini icon has none
 * (FolderIconDrawable.updateIcons).
 */
public abstract class ItemIconDrawable extends Drawable {
    public View ownerView;
}
