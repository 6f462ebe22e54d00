package unnamed;

import android.view.View;

/**
 * A tap on a DemoWallpaperNew card, passed on with its code (0 home, 1 lock).
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final DemoWallpaperListener listener;
    public final byte code;

    public WallpaperClickListener(DemoWallpaperListener listener, byte code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onDemoWallpaperClick(code);
        }
    }
}
