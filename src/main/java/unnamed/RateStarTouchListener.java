package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.launcher.launcher2022.R;

/**
 * The rate dialog's star row: touching or dragging over it selects the stars up to the finger
 * (each star is starSize wide with starMargin on both sides) and keeps the count in
 * AppHelper.rateDialogStatus.
 */
public final class RateStarTouchListener implements View.OnTouchListener {
    public final ImageView[] stars;

    public RateStarTouchListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.stars = new ImageView[]{star1, star2, star3, star4, star5};
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float slot = AppHelper.starSize + 2 * AppHelper.starMargin;
        int count = slot <= 0 ? stars.length : (int) (event.getX() / slot) + 1;
        count = Math.max(1, Math.min(stars.length, count));
        AppHelper.rateDialogStatus = (byte) count;
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < count ? R.drawable.dialog_rate_star_on : R.drawable.dialog_rate_star_off);
        }
        return true;
    }
}
