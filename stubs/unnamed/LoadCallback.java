// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the native-ad load's outcome handler.
package unnamed;

public class LoadCallback {
    public final Object owner;
    public final NativeLoadListener listener;
    public final RequestTrace trace;
    public final SignalDataCache signals;
    public final AdRequestComponent component;

    public LoadCallback(Object owner, NativeLoadListener listener, RequestTrace trace, SignalDataCache signals, AdRequestComponent component) {
        this.owner = owner;
        this.listener = listener;
        this.trace = trace;
        this.signals = signals;
        this.component = component;
    }
}
