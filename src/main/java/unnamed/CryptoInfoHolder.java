/*
 * Mutable holder that pairs one final MediaCodec.CryptoInfo, created with the instance, with
 * settable int and long fields.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public int numSubSamples;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long timeUs;
    public int flags;
    public int mode;
}
