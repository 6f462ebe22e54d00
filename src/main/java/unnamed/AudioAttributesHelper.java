/*
 * Static pass-throughs to AudioAttributes.Builder, meant to be called in order: createBuilder,
 * then setContentType and setLegacyStreamType on the returned builder, then build. Each setter
 * returns the builder it was given, so the calls can be chained.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Step-by-step AudioAttributes for notification sounds.
 */
public final class AudioAttributesHelper {
    /**
     * Private, so only the static helpers are reachable.
     */
    private AudioAttributesHelper() {
    }

    public static AudioAttributes.Builder createBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setLegacyStreamType(AudioAttributes.Builder builder, int streamType) {
        return builder.setLegacyStreamType(streamType);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
