package unnamed;

/**
 * Stands in for Media3's PlaybackParameters (obfuscated dt5): speed and pitch; d is normal
 * playback.
 */
public final class dt5 {
    public static final dt5 d = new dt5(1.0f, 1.0f);
    public final float speed;
    public final float pitch;

    public dt5(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
