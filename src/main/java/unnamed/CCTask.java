package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Posted by CCItemDb. Kind 0: puts the theme background behind the tile's children and paints
 * it. Kind 1: builds the recorder parts of a type 1 tile (ring, dot and countdown text); type 2
 * keeps only the background.
 */
public final class CCTask implements Runnable {
    public final CCItemDb item;
    public final byte kind;

    public CCTask(CCItemDb item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        // CCItemDb places its children in the height it is offered before squaring itself: offer it its width
        if (item.getWidth() > 0) item.getLayoutParams().height = item.getWidth();
        if (kind == 0) {
            if (item.themeBackground != null && item.themeBackground.getParent() == null) {
                item.addView(item.themeBackground, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                item.setBackgroundResource(com.launcher.launcher2022.R.drawable.control_center_bg_bt_1x1);
            }
            return;
        }
        if (item.type != 1 || item.indicatorView != null) {
            return;
        }
        int size = Math.max(item.getWidth(), 1);
        item.progressView = new ProgressRing(item.getContext());
        item.progressView.setVisibility(android.view.View.GONE);
        RelativeLayout.LayoutParams ringParams = new RelativeLayout.LayoutParams(size / 2, size / 2);
        ringParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        item.addView(item.progressView, ringParams);

        item.indicatorView = new IndicatorView(item.getContext());
        RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(size / 3, size / 3);
        dotParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        item.addView(item.indicatorView, dotParams);

        item.countText = new TextView(item.getContext());
        item.countText.setTextColor(Color.WHITE);
        item.countText.setGravity(Gravity.CENTER);
        item.countText.setAlpha(0f);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        item.addView(item.countText, textParams);
        item.setBackgroundResource(com.launcher.launcher2022.R.drawable.control_center_bg_bt_1x1);
    }
}
