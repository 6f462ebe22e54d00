// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a multi-kind holder (kind 26: a listener registration's context and source; kind 9 as others build it).
package unnamed;

public final class AppInfo {
    public final byte kind;
    public final Object registration;
    public final Object context;
    public final Object source;
    public final boolean flag;
    /** Kind 9 (consent request): the app's package, name and version. */
    public String packageName;
    public String appName;
    public String versionCode;

    public AppInfo(byte kind) {
        this(kind, null, null, null, false);
    }

    public AppInfo(byte kind, Object registration, Object context, Object source, boolean flag) {
        this.kind = kind;
        this.registration = registration;
        this.context = context;
        this.source = source;
        this.flag = flag;
    }
}
