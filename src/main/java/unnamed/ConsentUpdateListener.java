package unnamed;

import android.app.Activity;

import com.alnolor.base.utils.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

/**
 * Callback whose kind selects the action; the Object fields are cast by kind.
 * Kind 5 (RemoteConfigManager's real-time update): once the defaults and active config tasks are done,
 * activates the config on the remote-config client (first), given both tasks (second, third).
 * Kind 0 (NativeAdsManager.requestConsent): the consent info is updated; the form is shown when
 * required, then the callback (third) hears whether ads may be requested (second, the consent
 * information of the activity, first).
 * Kind 3 (TaskDispatcher's transport scheduling, run as the scheduler's critical section): stores the
 * decorated event (third) for the request (second) in the scheduler (first).
 */
public final class ConsentUpdateListener implements Continuation<List<Task<?>>, Task<Boolean>>,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ConsentUpdateListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TransportScheduler) first).persist((EventRequest) second, (TransportEvent) third);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) first, formError -> {
            ConsentInformation information = (ConsentInformation) second;
            if (information.canRequestAds() && !NativeAdsManager.consentTaskStarted.getAndSet(true)) {
                Tasks.call(new ConsentTaskRunnable((byte) 3));
            }
            ((ConsentCallback) third).onConsentResult(information.canRequestAds());
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        return ((RemoteConfigClient) first).activate((Task) second, (Task) third);
    }
}
