package unnamed;

/**
 * Stands in for Google Mobile Ads' loaded app-open ad (obfuscated internal zs6), in the members its
 * callers use: b() releases what the loaded ad holds.
 */
public class zs6 {
    public void b() {
    }
}
