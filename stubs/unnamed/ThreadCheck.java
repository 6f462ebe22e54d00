// Stand-in for Crashlytics' thread-name checks: kind 0 asks whether this is a background worker thread, kind 1 a blocking one.
package unnamed;

public final class ThreadCheck {
    public final byte kind;

    public ThreadCheck(byte kind) {
        this.kind = kind;
    }

    public Object invoke() {
        String name = Thread.currentThread().getName();
        return name.contains(kind == 0 ? "Firebase Background Thread" : "Firebase Blocking Thread");
    }
}
