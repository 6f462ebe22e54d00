// Stand-in for Fresco's ResizeAndRotateProducer.TransformingConsumer: what the resize step hands on to.
package unnamed;

import java.util.Map;

public class ResizeTransformConsumer {
    public ImageConsumer consumer;
    public TranscoderFactory transcoderFactory;
    public boolean resizingEnabled;
    public RequestContext producerContext;
    public FactorySupplier factorySupplier;

    /** The listener's extras for a transcoded image: its size, the result status and the transcoder. */
    public ExtraInfo buildExtraMap(ResponseStream image, TranscodeResult result, String transcoderId) {
        ExtraInfo extras = new ExtraInfo();
        extras.put("Original size", image.width + "x" + image.height);
        extras.put("Transcoding result", String.valueOf(result.status));
        extras.put("Transcoder id", transcoderId);
        return extras;
    }

    /** Holds the buffer factory the producer writes into. */
    public static class FactorySupplier {
        public PooledBufferFactory factory;
    }
}
