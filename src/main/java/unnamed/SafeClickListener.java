/*
 * Click listener that runs an optional delegate, then dispatches its action with weakly held host
 * and anchor views, doing nothing once CrashReporter has recorded this instance.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SafeClickListener implements android.view.View.OnClickListener {

    public boolean disabled;
    public ClickAction action;
    public OnClickListener delegate;
    public WeakReference hostRef;
    public WeakReference anchorRef;

    @Override
    public final void onClick(View v) {
        if (!CrashReporter.reportedObjects.contains(this)) {
            try {
                OnClickListener delegate = this.delegate;
                if (delegate != null) {
                    delegate.onClick(v);
                }
                // Weak references let both views be collected; the action is dispatched only while
                // both still exist.
                View host = (View) this.hostRef.get();
                View anchor = (View) this.anchorRef.get();
                if (host != null && anchor != null) {
                    ClickAction action2 = this.action;
                    ClickEvents.dispatch(action2, host, anchor);
                }
            } catch (Throwable cause) {
                // Any throwable, including one from the delegate, is reported against this
                // listener instead of propagating.
                CrashReporter.reportError(this, cause);
            }
        }
    }
}
