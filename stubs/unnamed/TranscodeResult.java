// Stand-in for Fresco's ImageTranscodeResult: 0 transcoded, 1 unchanged copy, 2 error.
package unnamed;

public class TranscodeResult {
    public final int status;

    public TranscodeResult(int status) {
        this.status = status;
    }
}
