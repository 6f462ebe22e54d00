/*
 * Immutable AdapterStatus that stores a state, a description and a latency from its constructor.
 * Each getter returns its stored value unchanged, so the object reports exactly what it was built
 * with and nothing can alter it afterwards.
 */
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    public final AdapterStatus.State state;
    public final String description;
    public final int latency;

    public AdapterStatusImpl(AdapterStatus.State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final AdapterStatus.State getInitializationState() {
        return state;
    }

    @Override
    public final int getLatency() {
        return latency;
    }
}
