package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 3: while the zoom slider is out (after a long press), the finger's drag on the labels moves
 * it, until the finger lifts.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    public ViewTouchListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind != 3) {
            return false;
        }
        CameraOverlayController overlay = (CameraOverlayController) target;
        if (!overlay.isRecording) {
            return false;
        }
        MotionEvent forwarded = MotionEvent.obtain(event);
        forwarded.offsetLocation(view.getX() - overlay.slidrView.getX(), 0f);
        overlay.slidrView.onTouchEvent(forwarded);
        forwarded.recycle();
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            overlay.isRecording = false;
        }
        return true;
    }
}
