/*
 * Base for audio processors that holds the configured input and output formats, a reusable output
 * buffer and an end-of-input flag. configure stores the input format and asks onConfigure for the
 * output format; the processor counts as active only while that output is not NOT_SET. Subclasses
 * fill output through replaceOutputBuffer and callers drain it with getOutput. The final flush,
 * queueEndOfStream and reset methods update this shared state before calling their matching empty
 * hooks.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    /**
     * Backing storage reused across outputs; it is replaced only when a larger size is requested.
     */
    public ByteBuffer buffer;
    public AudioFormatInfo inputAudioFormat = AudioFormatInfo.NOT_SET;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormatInfo outputAudioFormat = AudioFormatInfo.NOT_SET;
    public AudioFormatInfo pendingInputFormat = AudioFormatInfo.NOT_SET;
    public boolean inputEnded;
    public AudioFormatInfo pendingOutputFormat = AudioFormatInfo.NOT_SET;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
    }

    @Override
    public final void flush(StreamInfo streamInfo) {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Flush copies the configured formats into the pending ones and keeps the configuration.
        this.pendingInputFormat = this.inputAudioFormat;
        this.pendingOutputFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Handing out the buffer resets the field, so each output is returned once and isEnded can
        // turn true after the last read.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormatInfo.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void reset() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        onReset();
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws zzco {
        this.inputAudioFormat = format;
        this.outputAudioFormat = onConfigure(format);
        // An inactive processor reports NOT_SET to the caller while still keeping
        // inputAudioFormat.
        return isActive() ? this.outputAudioFormat : AudioFormatInfo.NOT_SET;
    }

    public final ByteBuffer replaceOutputBuffer(int size) {
        // A capacity below size allocates a new direct buffer in native byte order. Otherwise
        // clear resets position and limit so the old buffer is reused; for example, capacity 4096
        // with size 1024 reuses it.
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    public AudioFormatInfo onConfigure(AudioFormatInfo format) throws zzco {
        // Only encoding 2 is accepted, and any other encoding throws. A sample rate of -1 leaves
        // the processor inactive.
        if (format.encoding == 2) {
            return format.sampleRate == -1 ? AudioFormatInfo.NOT_SET : format;
        }
        throw new zzco("Unhandled input format:", format);
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }
}
