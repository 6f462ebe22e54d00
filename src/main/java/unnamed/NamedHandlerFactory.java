/*
 * Named constants that create background Handler threads and report errors under their name. All
 * three constants use kind 0, so toString returns the name. Each createHandler call starts a new
 * HandlerThread, and releaseHandler does nothing, so those threads are never stopped here.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.ads.internal.zzt;

public final class NamedHandlerFactory implements ThreadFactoryProvider, ThrowableHandler {
    public static final NamedHandlerFactory TINK = new NamedHandlerFactory("TINK", (byte) 0);
    public static final NamedHandlerFactory CRUNCHY = new NamedHandlerFactory("CRUNCHY", (byte) 0);
    public static final NamedHandlerFactory NO_PREFIX = new NamedHandlerFactory("NO_PREFIX", (byte) 0);
    public final byte kind;
    public final String name;

    public NamedHandlerFactory(String str, byte kind) {
        this.kind = kind;
        this.name = str;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return super.toString();
        }
    }


    @Override // unnamed.ThreadFactoryProvider
    public Object createHandler() {
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. The thread must be started before
        // getLooper, which blocks until its looper exists.
        HandlerThread handlerThread = new HandlerThread(name, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    @Override // unnamed.ThreadFactoryProvider
    public void releaseHandler(Object obj) {
    }

    @Override // unnamed.ThrowableHandler
    public void reportError(Throwable th) {
        String name = this.name;
        // The throwable is reported together with this constant's name.
        zzt.zzh().d(name, th);
    }
}
