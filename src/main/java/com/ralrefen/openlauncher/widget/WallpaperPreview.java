package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock-screen wallpaper being built: a photo or a colour background, with the chosen emoji
 * repeated over it in staggered rows. getBitmap() renders what it shows.
 */
public class WallpaperPreview extends AppCompatImageView {
    public final ArrayList<String> emojiList = new ArrayList<>();
    public final Paint emojiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WallpaperPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        emojiPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setEmojiList(List<String> emoji) {
        emojiList.clear();
        emojiList.addAll(emoji);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (emojiList.isEmpty() || getWidth() == 0) {
            return;
        }
        // Five emoji a row; odd rows are shifted by half a step, and the list repeats in order.
        float step = getWidth() / 5f;
        emojiPaint.setTextSize(step * 0.6f);
        int index = 0;
        int row = 0;
        for (float y = step * 0.75f; y < getHeight() + step; y += step, row++) {
            float offset = (row % 2) * step / 2f;
            for (float x = step / 2f - offset; x < getWidth() + step; x += step) {
                canvas.drawText(emojiList.get(index % emojiList.size()), x, y, emojiPaint);
                index++;
            }
        }
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
