// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a pending app-open request: zza() gives its info (l), m its error listener.
package unnamed;

public class PendingAppOpenRequest implements PendingAdRequest {
    public final Info info = new Info();
    public final Slot m = new Slot(new AdErrorListener());

    public Info zza() {
        return info;
    }

    public static class Info {
        public Object l;
    }

    public static class Slot {
        public final Object value;

        public Slot(Object value) {
            this.value = value;
        }

        public Object zzb() {
            return value;
        }
    }
}
