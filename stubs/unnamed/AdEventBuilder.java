package unnamed;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Google Mobile Ads' event logger entry (zzdsm's role, under an invented name):
 * parameters and an attached payload, then committed; committing writes the event to logcat, as
 * nothing is sent.
 */
public class AdEventBuilder {
    public final Map<String, String> params = new LinkedHashMap<>();
    public AdEventPayload payload;

    public AdEventBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public AdEventBuilder attach(AdEventPayload payload) {
        this.payload = payload;
        return this;
    }

    public void commit() {
        Log.v("Ads", "event " + params);
    }
}
