package unnamed;

/**
 * Stands in for Media3's PlaybackParameters (obfuscated dt5): speed and pitch; d is normal
 * playback.
 */
public final class PlaybackRate {
    public static final PlaybackRate d = new PlaybackRate(1.0f, 1.0f);
    public final float speed;
    public final float pitch;

    public PlaybackRate(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
