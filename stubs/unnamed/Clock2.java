package unnamed;

/**
 * Stands in for the enum verifier ConfigMessage6's schema names (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field. TaggedHolder's
 * drawable transcoder also names it for Glide's BitmapDrawableTranscoder: a bitmap resource becomes a
 * lazily made BitmapDrawable resource.
 */
public class Clock2 {
    public static final Object verifier = new Object();
    public android.content.res.Resources resources;

    public RecyclableResource transcode(RecyclableResource resource, TranscodeOptions options) {
        return new PooledResource(resources, resource);
    }
}
