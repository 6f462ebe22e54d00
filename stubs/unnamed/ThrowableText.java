// Stand-in for a renamed helper of copied SDKs: a throwable as text with its stack trace.
package unnamed;

public final class ThrowableText {
    private ThrowableText() {
    }

    public static String describe(Throwable error) {
        return android.util.Log.getStackTraceString(error);
    }
}
