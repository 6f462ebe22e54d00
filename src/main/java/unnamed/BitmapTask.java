package unnamed;

import android.graphics.Bitmap;

import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

/**
 * Kind 1 (background): the home card of a new wallpaper set, which pairs the lock image blurred,
 * as WallpaperNewItem builds it for the home screen.
 */
public final class BitmapTask implements Runnable {
    public final DemoWallpaperNew view;
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapTask(DemoWallpaperNew view, Bitmap bitmap, byte kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (bitmap == null) {
            return;
        }
        Bitmap home = Config.blur(view.getContext(), bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
        view.post(() -> view.binding.ivHome.setImageBitmap(home));
    }
}
