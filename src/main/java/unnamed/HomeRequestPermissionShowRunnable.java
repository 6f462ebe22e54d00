package unnamed;

import android.widget.LinearLayout;

import com.ralrefen.openlauncher.widget.HomeRequestPermission;

/**
 * Posted by HomeRequestPermission.showIfNeeded (kind 22) once the sheet is visible: the content
 * starts below its own height and slides up while the sheet fades in.
 */
public final class HomeRequestPermissionShowRunnable implements Runnable {
    public final HomeRequestPermission view;
    public final byte kind;

    public HomeRequestPermissionShowRunnable(HomeRequestPermission view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        LinearLayout content = (LinearLayout) view.binding.llContent;
        content.setTranslationY(content.getHeight());
        view.setAlpha(1f);
        content.animate().translationY(0f).setListener(null).start();
    }
}
