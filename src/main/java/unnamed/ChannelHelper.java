package unnamed;

/**
 * Step before creating a notification channel. Channels need nothing prepared on the releases the
 * app runs on (API 26 and later create them directly), so this checks nothing and returns.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void prepare() {
    }
}
