/*
 * Pairs a HandlerFactory with a Looper; the shared INSTANCE binds one to the main looper when the
 * class initializes.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
   public static final MainThreadHolder INSTANCE = new MainThreadHolder(new HandlerFactory((byte) 5), Looper.getMainLooper());
   public final HandlerFactory handler;
   public final Looper looper;

   public MainThreadHolder(HandlerFactory handler, Looper looper) {
      this.handler = handler;
      this.looper = looper;
   }
}
