// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an encoded signal's bytes.
package unnamed;

public class ByteBlob {
    public final byte[] bytes;

    public ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
