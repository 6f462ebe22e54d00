package unnamed;

/**
 * The gallery's shared state: the item the viewer shows (currentPosition), the item an action
 * works on (selectedIndex), the all-media grid's column count (spanCount) and the source tag of
 * mute events (eventSource).
 */
public final class CrashLogWriter {
    public static int currentPosition;
    public static int selectedIndex;
    public static int spanCount = 3;
    public static Object eventSource = "gallery";
    /** The photo picker's mode; 7 hides the video durations (WidgetChooseAdapter kind 2). */
    public static int mode;

    private CrashLogWriter() {
    }

    /** Guava's Preconditions.checkState, as SplitIterator calls it under this name. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
