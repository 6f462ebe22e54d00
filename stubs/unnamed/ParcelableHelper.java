// Stand-in for Play services' SafeParcel helper constants (an obfuscated SDK class).
package unnamed;

public final class ParcelableHelper {
    public static final int initMarker = 0x4f45;
}
