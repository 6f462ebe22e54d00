package unnamed;

/** What an album screen lists: media type 0 all, 1 images, 3 videos (MediaStore's numbers). */
public final class MediaOptions {
    public int mediaType;

    public MediaOptions(int mediaType) {
        this.mediaType = mediaType;
    }
}
