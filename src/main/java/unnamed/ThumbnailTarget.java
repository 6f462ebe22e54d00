/*
 * Keeps the bitmap loaded for one frame and hands itself to a handler as message 1 at the frame's
 * display time. Clearing the load drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ThumbnailTarget extends CustomTarget {
    public final Handler handler;
    public final int frameIndex;
    public final long displayTime;
    public Bitmap bitmap;

    public ThumbnailTarget(Handler handler, int i, long j) {
        super((byte) 1);
        this.handler = handler;
        this.frameIndex = i;
        this.displayTime = j;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // sendMessageAtTime expects an uptimeMillis-based time, so displayTime must use that
        // clock. The message carries this target, which gives the receiver both bitmap and
        // frameIndex.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.displayTime);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }
}
