package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.alnolor.base.dao.BaseTypeface;
import com.ralrefen.openlauncher.model.Item;

/**
 * Builds the AppItemView of a desktop, dock or folder item: icon size, label paint and badge
 * paints from the settings, and the long-press handler that picks the item up.
 */
public final class ItemViewBuilder {
    public final View view;

    public ItemViewBuilder(Context context, int iconSize) {
        AppItemView itemView = new AppItemView(context, null);
        itemView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        itemView.badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemView.badgePaint.setColor(Color.RED);
        itemView.badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemView.badgeTextPaint.setColor(Color.WHITE);
        itemView.badgeTextPaint.setTextSize(iconSize / 4.6f);
        itemView.showLabel = true;
        // redraws the live clock icon each second
        itemView.clockTask = new TaskRunnable3(itemView, (byte) 7);
        itemView.setIconSize(iconSize);
        this.view = itemView;
    }

    /** Label paint and drawing flags from the settings. */
    public void applyLayout() {
        AppItemView itemView = (AppItemView) view;
        itemView.textPaint.setTextSize(AppSettings.getInstance().getLabelTextSize());
        itemView.textPaint.setColor(AppSettings.getInstance().getLabelColor());
        itemView.textPaint.setTypeface(BaseTypeface.getMedium());
        itemView.textPaint.setLetterSpacing(0.03f);
        itemView.setHapticFeedbackEnabled(false);
        itemView.setWillNotDraw(false);
    }

    /** A long press on the item starts edit mode and drags it (dragCallback). */
    public void attachTouchHandler(Item item, int type, View.OnLongClickListener dragCallback) {
        view.setOnLongClickListener(dragCallback);
    }
}
