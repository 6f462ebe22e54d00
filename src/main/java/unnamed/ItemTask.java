package unnamed;

import android.graphics.Bitmap;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.BaseApplicationListener;

import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

/**
 * A task on a target and an argument; kind picks the job. 2 (background): BaseApplication's load of the
 * server config, then the listener (argument, may be null). 19 (background): the home card of a
 * DemoWallpaperNew, the home wallpaper its WallpaperNewItem builds. 20 (on the page's thread): a
 * desktop page (argument) that lost items to an uninstall closes its gaps.
 */
public final class ItemTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public ItemTask(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                BaseApplication.updateDataConfigAndLoad((BaseApplication) target, (BaseApplicationListener) argument);
                return;
            case 20: {
                CellContainer page = (CellContainer) argument;
                page.moveAllItemsToPage(((com.ralrefen.openlauncher.view.Desktop) target).pages.indexOf(page));
                return;
            }
            case 19: {
                DemoWallpaperNew view = (DemoWallpaperNew) target;
                Bitmap home = ((WallpaperNewItem) argument).getHomeBitmap(view.getContext());
                view.post(() -> view.binding.ivHome.setImageBitmap(home));
                return;
            }
        }
    }
}
