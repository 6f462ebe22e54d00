package unnamed;

/**
 * Stands in for Media3's Timeline (obfuscated oz5); a is the empty timeline.
 */
public class PlaybackTimeline {
    public static final PlaybackTimeline a = new PlaybackTimeline();
}
