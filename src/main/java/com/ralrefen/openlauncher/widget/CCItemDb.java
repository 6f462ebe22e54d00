/*
 * A square control-center tile that carries a counter, an optional progress ring and indicator
 * view, and themed backgrounds. The constructor reads configIndex from the layout attributes. When
 * a custom icon pack is active, it also swaps the platform background for a ThemeBackground and
 * posts a CCTask. updateState and stopAnimations set indicatorView.counting, and for type 1 tiles
 * they switch between the enabled and normal 1x1 backgrounds. Both go through the overridden
 * setBackgroundResource, which redirects those resources to theme or template drawables.
 * progressView, indicatorView, countText and count are public fields assigned from outside, so
 * count must be set before updateState is called.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.theme.ThemeConfig;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.ProgressRing;
import unnamed.ImageSetter;
import unnamed.AlphaListener;
import unnamed.CCTask;
import unnamed.IndicatorView;

public class CCItemDb extends RelativeLayout {
    public final static int DEFAULT_VALUE = 0;
    /**
     * -1 means no slot was given in XML; setBackgroundResource uses the per-slot theme background
     * only when this is 0 or more.
     */
    public int configIndex = -1;
    public ProgressRing progressView;
    public IndicatorView indicatorView;
    public ThemeBackground themeBackground;

    /**
     * Type 0 accepts images through setImageResource; setType posts extra work only for 1 and 2,
     * and 1 also drives the background swaps in updateState and stopAnimations.
     */
    public int type = DEFAULT_VALUE;

    public CCItemDb(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CCItemDb);
            setAttributes(a);
            a.recycle();
        }
        // setAttributes runs first so configIndex is known before any themed background is chosen;
        // the posted task runs from the message queue after the constructor returns.
        if (IconPackManager.get().customIconPack()) {
            setBackground(null);
            themeBackground = new ThemeBackground(getContext());
            post(new CCTask(this, (byte) 0));
        }
    }

    private void setAttributes(TypedArray a) {
        // Index 0 is the first attribute of the CCItemDb styleable; without it configIndex keeps
        // -1.
        if (a.hasValue(0))
            configIndex = a.getInt(0, -1);
    }

    public final void updateState() {
        // A count of zero or below ends the counting state: the ring is finished, the indicator
        // repaints without counting and is animated; a positive count shows the number instead.
        if (count <= 0){
            if (progressView != null) progressView.finish();
            if (indicatorView != null) {
                indicatorView.counting = false;
                indicatorView.invalidate();
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.status_bar_bg_recorder);
                indicatorView.startAnimation(animation);
            }
            if (type == 1){
                setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
            }
        }else {
            if (indicatorView != null) {
                indicatorView.counting = true;
                indicatorView.invalidate();
            }
            // countText has no null check, so it must be assigned before updateState runs with
            // count above 0; e.g. count 3 shows "3" and fades the text to full opacity over 500
            // ms.
            countText.setText("" + count);
            countText.animate().setDuration(500).alpha(1).setListener(new AlphaListener(this, (byte) 5)).start();

        }
    }

    public final void stopAnimations() {
        if (indicatorView != null) {
            indicatorView.counting = false;
            indicatorView.invalidate();
        }

        // Cancel and reset stop the running animation at once, then clearAnimation detaches it;
        // any exception is logged so the background switch below still happens.
        try {
            if (indicatorView != null) {
                if (indicatorView.getAnimation() != null) {
                    indicatorView.getAnimation().cancel();
                    indicatorView.getAnimation().reset();
                }
                indicatorView.clearAnimation();
            }
        } catch (Exception e) {
            Log.e("ccItemDbRecorder", e);
        }
        if (type == 1){
            setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
        }
    }

    public int count;
    public TextView countText;
    /**
     * Click handling of the recorder tile; cleared while a recording is being started.
     */
    public View.OnClickListener listener;

    // The item is kept square: both dimensions follow the measured width.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;

        int minw = getSuggestedMinimumWidth();
        int w = MeasureSpec.getSize(widthMeasureSpec);

        // AT_MOST takes the larger of spec size and suggested minimum, so spec 100 with minimum
        // 120 gives 120; UNSPECIFIED gives the minimum alone; EXACTLY uses the spec size.
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                width = Math.max(w, minw);
                break;
            case MeasureSpec.UNSPECIFIED:
                width = minw;
                break;
            case MeasureSpec.EXACTLY:
            default:
                width = w;
                break;
        }

        setMeasuredDimension(width, width);
    }

    @Override
    public final void postInvalidate() {
        super.postInvalidate();
        // Keeps the indicator redrawing along with the tile when a redraw is posted, including
        // from a non-UI thread.
        if (indicatorView != null) indicatorView.postInvalidate();
    }



    @Override
    public void setBackgroundResource(int resId) {
        // With a custom icon pack, every resource except the normal 1x1 background maps to the
        // theme's enabled 1x1 background, and the normal one maps to the slot background for
        // configIndex; if themeBackground is still null, or configIndex is -1 for the normal
        // background, the call falls through to super.
        if (IconPackManager.get().customIconPack()) {
            ThemeBackground mThemeBackground = themeBackground;
            if(resId != R.drawable.control_center_bg_bt_1x1){
                if (mThemeBackground != null) {
                    ThemeConfig.Background background = IconPackManager.get().themeConfig.cc.getBackground_11_enable();
                    mThemeBackground.setBg(background, false);
                    return;
                }
            } else if (configIndex >= 0 && mThemeBackground != null) {
                ThemeConfig.Background background = IconPackManager.get().themeConfig.cc
                        .getBackground_11(configIndex);
                // Style 0 combined with the new template setting puts the cc_26 1x1 drawable on
                // the theme view instead of the theme's own background.
                if (background.background_style == 0
                        && AppSettings.get().isUseCcItemTemplateNew()) {
                    mThemeBackground.setBackgroundResource(R.drawable.cc_26_bg_1x1);
                } else
                    mThemeBackground.setBg(background, false);
                return;
            }
        } else if (resId == R.drawable.control_center_bg_bt_1x1 && AppSettings.get().isUseCcItemTemplateNew()) {
            // Without a custom icon pack this recursion runs once: cc_26_bg_1x1 is not the normal
            // 1x1 resource, so the nested call goes straight to super.
            setBackgroundResource(R.drawable.cc_26_bg_1x1);
            return;
        }
        super.setBackgroundResource(resId);
    }

    public void setImageResource(int resId) {
        // Types other than 0 ignore images; the image is applied later by a posted ImageSetter
        // with code 3, not during this call.
        if (type == TYPE_DEFAULT) {
            post(new ImageSetter(this, resId, (byte) 3));
        }
    }

    private static final int TYPE_DEFAULT = 0;


    public void setType(int type) {
        // The type is stored for every value, but only 1 and 2 post a CCTask with code 1.
        this.type = type;
        switch (type) {
            case 1:
            case 2:
                break;
            default:
                return;
        }
        post(new CCTask(this, (byte) 1));
    }


}
