/*
 * When the config value for ConfigKeys.AD_EVENT_REPORT_ENABLED is true and a request is present,
 * onEvent builds one event from the factory, tags it with a "0" or "1" flag derived from the
 * request, attaches the stored payload and commits it. In every other case it does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzab;

public final class AdEventReporter implements AdEventListener {
    public final AdEventPayload payload;
    public final AdRequestFactory eventLogger;
    public final AdRequestInfo adRequest;

    public AdEventReporter(AdRequestInfo adRequestInfo, AdRequestFactory factory, AdEventPayload eventPayload) {
        this.adRequest = adRequestInfo;
        this.eventLogger = factory;
        this.payload = eventPayload;
    }

    public final void onEvent() {
        if (((Boolean) zzba.zzc().getValue(ConfigKeys.AD_EVENT_REPORT_ENABLED)).booleanValue()) {
            AdRequestInfo request = this.adRequest;
            if (request != null) {
                // The flag is "1" only when zzab.zza returns true for request.zzE(), otherwise
                // "0".
                String str = true != zzab.zza(request.zzE()) ? "0" : "1";
                AdEventBuilder event = this.eventLogger.newEvent();
                event.addParam("action", "");
                event.addParam("", str);
                event.attach(this.payload);
                event.commit();
            }
        }
    }
}
