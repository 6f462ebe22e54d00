// Stand-in for androidx.emoji2:emoji2-emojipicker's EmojiView (internal in the served release, which needs androidx.core 1.9; see EmojiViewItem): one emoji drawn centred in its cell.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EmojiView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence emoji;
    private boolean willDrawVariantIndicator = true;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public CharSequence getEmoji() {
        return emoji;
    }

    public void setEmoji(CharSequence emoji) {
        this.emoji = emoji;
        setContentDescription(emoji);
        invalidate();
    }

    public boolean getWillDrawVariantIndicator() {
        return willDrawVariantIndicator;
    }

    /**
     * Here the flag only triggers a redraw: onDraw never draws the variant indicator that the
     * library's view shows.
     */
    public void setWillDrawVariantIndicator(boolean willDrawVariantIndicator) {
        this.willDrawVariantIndicator = willDrawVariantIndicator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (emoji != null) {
            paint.setTextSize(Math.min(getWidth(), getHeight()) * 0.8f);
            canvas.drawText(emoji, 0, emoji.length(), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
