/*
 * Holds a zero default mode and, in its static initializer, reads the linear interpolator and
 * creates a main-looper Handler with a MessageCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class HandlerHolder2 {

	public final static int DEFAULT_MODE;

	static {
		DEFAULT_MODE = 0;
		LinearInterpolator linear = Interpolators.LINEAR;
		new Handler(Looper.getMainLooper(), new MessageCallback((byte) 0));
	}
}
