// Stand-in for an invented lambda-group name of the first commit (DispatchRunnable3 kind 15 posts kind 10: the second SIM's TelephonyManager for the control centre, whose use of it is not in the first commit): hands the value to the view on its thread, kept as the view's tag.
package unnamed;

import android.view.View;

public final class ViewDispatchRunnable implements Runnable {
    public final View view;
    public final Object value;
    public final byte kind;

    public ViewDispatchRunnable(View view, Object value, byte kind) {
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setTag(value);
    }
}
