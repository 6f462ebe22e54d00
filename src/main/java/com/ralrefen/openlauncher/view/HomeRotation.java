package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;

/**
 * The rotation hint on Home: shown by HomeRotationListener when the device is turned; its icon
 * turns step by step (RotationHintTask), and a tap rotates Home to the shown orientation.
 */
public class HomeRotation extends FrameLayout implements View.OnClickListener {
    public final Views binding;
    public int orientation;
    public int step;

    public HomeRotation(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageViewExt icon = new ImageViewExt(context);
        icon.setImageResource(R.drawable.baseline_screen_rotation_24);
        int size = getResources().getDimensionPixelSize(R.dimen.home_rotation_size);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
        binding = new Views(icon);
        setOnClickListener(this);
        setVisibility(View.GONE);
    }

    /** Turns the icon to step (0, 1, 2 ...) quarter turns. */
    public void animateStep(int step) {
        binding.icon.animate().rotation(-90f * step).setDuration(300).start();
    }

    public void hide() {
        binding.icon.animate().cancel();
        animate().cancel();
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        hide();
        if (Home.instance != null) {
            Home.instance.setRequestedOrientation(orientation);
        }
    }

    public static final class Views {
        public final View icon;

        public Views(View icon) {
            this.icon = icon;
        }
    }
}
