package unnamed;

import android.os.Bundle;

/**
 * Stands in for the collected signals of an ad request (a Google Mobile Ads internal under an
 * invented name): a JSON text, its extras and key (MultiTask), or what a SignalBuilder gathered.
 */
public class SignalResult {
    public final String json;
    public final Bundle extras;
    public final String key;
    public final Object builder;

    public SignalResult(String json, Bundle extras, String key) {
        this.json = json;
        this.extras = extras;
        this.key = key;
        this.builder = null;
    }

    public SignalResult(Object builder) {
        this.json = null;
        this.extras = null;
        this.key = null;
        this.builder = builder;
    }
}
