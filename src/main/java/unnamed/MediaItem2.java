package unnamed;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A photo or video of the gallery, as read from MediaStore (kept in Paper lists too, hence
 * Serializable with a no-argument constructor).
 */
public class MediaItem2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    /** The file path (MediaStore _data). */
    public String path;
    /** The content URI, as text. */
    public String uri;
    /** Taken time in milliseconds, as text. */
    public String dateTaken;
    public String albumName;
    public String bucketId;
    public String mimeType;
    public long duration;
    public long size;
    public int width;
    public int height;
    public boolean selected;

    public MediaItem2() {
    }

    private String format(String pattern) {
        long millis;
        try {
            millis = Long.parseLong(dateTaken);
        } catch (NumberFormatException e) {
            millis = 0L;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The day taken, e.g. "2024-03-09": items of one day share it. */
    public String getDayKey() {
        return format("yyyy-MM-dd");
    }

    public String getYear() {
        return format("yyyy");
    }

    public boolean isVideo() {
        return (mimeType != null && mimeType.startsWith("video")) || (path != null && path.contains(".mp4"));
    }

    /** A video's length as m:ss, e.g. "1:05"; empty for a photo. */
    public String getDurationText() {
        if (!isVideo()) {
            return "";
        }
        long seconds = duration / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItem2 && path != null && path.equals(((MediaItem2) other).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
