package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Stands in for the Handler.Callback of Material's BaseTransientBottomBar (a lambda under an
 * invented name; the byte picks its kind): a message whose obj is a Runnable runs it.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
            return true;
        }
        return false;
    }
}
