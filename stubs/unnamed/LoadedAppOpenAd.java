package unnamed;

/**
 * Stands in for Google Mobile Ads' loaded app-open ad (obfuscated internal zs6), in the members its
 * callers use: b() releases what the loaded ad holds.
 */
public class LoadedAppOpenAd {
    public void b() {
    }

    /** The response (a.b: its id), the adapter info (f.a) and the configuration (g.a) the loader reads. */
    public final Part a = new Part();
    public final Part f = new Part();
    public final ConfigPart g = new ConfigPart();

    public static class Part {
        public Object a;
        public Object b;
    }

    public static class ConfigPart {
        public LoadedAdConfig a = new LoadedAdConfig();
    }
}
