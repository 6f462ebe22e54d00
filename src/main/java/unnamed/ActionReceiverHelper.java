package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.Application;

/**
 * Application's runtime receivers: kind 0 screen on/off and the minute tick (handled on the main
 * thread by DispatchRunnable5 kind 4), kind 1 battery changes (TaskRunnable kind 23, in the
 * background).
 */
public final class ActionReceiverHelper extends BroadcastReceiver {
    public final Application application;
    public final byte kind;

    public ActionReceiverHelper(Application application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 0) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable5(this, intent, context, (byte) 4));
        } else {
            Tasks.call(new TaskRunnable(this, intent, (byte) 23));
        }
    }
}
