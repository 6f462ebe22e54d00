package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stands in for Media3's Util (audio time arithmetic and the module labels) as the media copies in
 * unnamed name it.
 */
public final class AudioUtils {
    public static final String TAG = "Util";
    public static final String LABEL = "media3.extractor";
    public static final String MODULE_NAME = "media3.common";
    /**
     * Media3's DEVICE_DEBUG_INFO also appends the manufacturer and SDK level; this keeps device
     * and model only.
     */
    public static final String description = android.os.Build.DEVICE + ", " + android.os.Build.MODEL;

    private AudioUtils() {
    }

    public static boolean isRawEncoding(int encoding) {
        return encoding == 2 || encoding == 3 || encoding == 4 || encoding == 21 || encoding == 22
                || encoding == 268435456 || encoding == 1342177280 || encoding == 1610612736;
    }

    public static long framesToDurationUs(long sampleRate, long frames) {
        return scaleValue(frames, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    public static long scaleByPlaybackSpeed(long durationUs, float speed) {
        return speed == 1.0f ? durationUs : Math.round(durationUs * (double) speed);
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** value * multiplier / divisor, rounded as asked. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
