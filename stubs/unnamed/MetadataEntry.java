package unnamed;

/**
 * Stands in for Media3's Metadata.Entry as AttachedPicture implements it: writes itself into a
 * metadata builder.
 */
public interface MetadataEntry {
    void writeTo(MetadataBuilder builder);
}
