package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alnolor.base.view.ImageViewExt;

/**
 * An edge panel shown in its own window; a long press on it widens it and shows its icon
 * (TaskRunnable3 kind 12).
 */
public class EdgePanelView extends FrameLayout {
    public boolean longPressed;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public final Binding binding;

    public EdgePanelView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = new Binding(new View(context), new ImageViewExt(context));
        addView(binding.background);
        addView(binding.icon);
        binding.icon.setVisibility(View.GONE);
    }

    public static final class Binding {
        public final View background;
        public final ImageViewExt icon;

        Binding(View background, ImageViewExt icon) {
            this.background = background;
            this.icon = icon;
        }
    }
}
