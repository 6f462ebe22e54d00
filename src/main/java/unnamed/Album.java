package unnamed;

import java.io.Serializable;

/** A gallery album: a MediaStore bucket (a folder), its item count and cover. */
public class Album implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String bucketId;
    public int count;
    public MediaItem2 cover;
    /** Made in the app and not yet holding anything. */
    public boolean isNew;

    public Album() {
    }
}
