package unnamed;

import com.google.android.gms.internal.ads.zzco;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stands in for Media3's AudioProcessor as BaseAudioProcessor implements it.
 */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Throws zzco, not Media3's UnhandledAudioFormatException.
     */
    AudioFormatInfo configure(AudioFormatInfo format) throws zzco;

    boolean isActive();

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush(StreamInfo streamInfo);

    void reset();
}
