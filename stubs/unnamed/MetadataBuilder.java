package unnamed;

/**
 * Stands in for Media3's MediaMetadata.Builder as the metadata-entry copies write into it:
 * setArtwork keeps a picture, a front cover (type 3) over any other.
 */
public class MetadataBuilder {
    public byte[] artworkData;
    public Integer artworkDataType;

    public MetadataBuilder setArtwork(int pictureType, byte[] data) {
        if (artworkData == null || pictureType == 3 || (artworkDataType != null && artworkDataType != 3)) {
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}
