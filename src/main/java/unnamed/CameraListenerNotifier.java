/*
 * Performs one of five actions against the CameraView reached through the holder. Types 0, 1 and 2
 * call a different method on every registered listener, and type 3 asks the view to lay itself out
 * again. Any other type only walks the listener list.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraListenerNotifier implements Runnable {

    public final byte type;
    public final CameraViewHolder holder;

    public CameraListenerNotifier(CameraViewHolder holder, byte type ) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte b = this.type;
        CameraViewHolder holder = this.holder;
        switch (b) {
            case 0:
                // holder.view must be a CameraView or the cast throws. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during a
                // callback do not disturb this loop.
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) holder.view).mListeners) {
                    listener.j();
                }
                return;
            case 1:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) holder.view).mListeners) {
                    listener.i();
                }
                return;
            case 2:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) holder.view).mListeners) {
                    listener.c();
                }
                return;
            case 3:
                ((CameraView) holder.view).requestLayout();
                return;
            default:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) holder.view).mListeners) {
                    listener.getClass();
                }
                return;
        }
    }
}
