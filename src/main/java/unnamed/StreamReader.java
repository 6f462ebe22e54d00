/*
 * Base for readers of a framed stream: subclasses implement readPayload, while this class holds
 * the shared parse state (position, data range, state byte, handle, seeker, track target) and
 * offers header decoding and reset.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

public abstract class StreamReader {
    public abstract boolean readPayload(Buffer2 packet, long offset, ServiceHandle setup) throws zzat;

    // Returns -1 when the frame does not start with the 0xFF marker.
    public long readHeader(Buffer2 frame) {
        if (frame.data[0] != -1) {
            return -1;
        }
        // The top four bits of the third byte select how the value is decoded; for 6 and 7 extra
        // header bytes are needed, so the reader skips four bytes and calls read once before
        // decoding.
        int sampleRateIndex = (frame.data[2] & 255) >> 4;
        if (sampleRateIndex == 6 || sampleRateIndex == 7) {
            frame.skip(4);
            frame.read();
        }
        int sampleRate = FrameHeaders.decodeSampleRate(sampleRateIndex, frame);
        // Rewinds so the caller sees the frame from its first byte again.
        frame.seek(0);
        return sampleRate;
    }

    /**
     * A full reset replaces the handle, clears dataSize and sets state 0; a partial reset keeps
     * both and sets state 1. Either way dataStart becomes -1 and position 0.
     */
    public void reset(boolean resetDataSize) {
        int i;
        if (resetDataSize) {
            this.handle = new ServiceHandle((byte) 17, false);
            this.dataSize = 0L;
            i = 0;
        } else {
            i = 1;
        }
        this.state = (byte)i;
        this.dataStart = -1L;
        this.position = 0L;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public final PacketBuffer scratch = new PacketBuffer();
    public ServiceHandle handle = new ServiceHandle((byte) 17, false);
    public long position;
    public boolean ready;
    public Host header;
    public long timestamp;
    public long dataStart;
    public long dataSize;
    public byte state;
    public TrackTarget trackInfo;
    public PositionSeeker seeker;
    public int frameIndex;
    public boolean finished;
}
