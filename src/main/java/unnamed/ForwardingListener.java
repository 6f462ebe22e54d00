/*
 * Forwards each zzt event to whatever listener the atomic reference currently holds, casting it to
 * zzdq, and does nothing while the reference is empty. A RemoteException or NullPointerException
 * raised by the listener is logged through zzo instead of reaching the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingListener implements ForwardingListenerInterface
{
    /**
     * Starts empty and nothing in this class fills it, so events are dropped until a caller stores
     * a listener.
     */
    public final AtomicReference delegate;

    public ForwardingListener()
    {
        delegate = new AtomicReference<>();
    }

    @Override
    public final void forwardEvent(zzt event)
    {
        // Read once so that a concurrent swap of the listener can't change it between the null
        // check and the call.
        Object listener = delegate.get();
        if (listener == null) {
            return;
        }
        try {
            ((zzdq) listener).zze(event);
        } catch (RemoteException e) {
            int unused = zze.zza;
            zzo.zzl("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            int unused = zze.zza;
            zzo.zzj("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
