// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a switch (c) for the ad-load event builder path, off.
package unnamed;

public final class AdLoadEventSwitch {
    public static final Flag c = new Flag();

    public static final class Flag {
        public Object d() {
            return Boolean.FALSE;
        }
    }
}
