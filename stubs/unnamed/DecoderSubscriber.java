// Stand-in for Fresco's data subscriber that hands results to a decoder.
package unnamed;

public class DecoderSubscriber extends DataSubscriber {
    public final DataDecoder decoder;

    public DecoderSubscriber(DataDecoder decoder) {
        this.decoder = decoder;
    }
}
