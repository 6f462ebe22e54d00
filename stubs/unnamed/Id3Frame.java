package unnamed;

/**
 * Stands in for Media3's Id3Frame as AttachedPictureFrame extends it: a metadata entry with its
 * frame id.
 */
public abstract class Id3Frame implements MetadataEntry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public void writeTo(MetadataBuilder builder) {
    }
}
