/*
 * Runnable that writes one song's metadata, held at construction, into the control centre's media
 * card through the view's binding. Each step sets text or images on views directly, so it belongs
 * on the thread that owns those views. The title and the artist each try a second metadata key
 * when the first is empty, and the artwork tries album art before general art. Empty text after
 * both keys is handled differently for the two fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.text.TextUtils;

import com.launcher.launcher2022.R;

/**
 * The control centre's media card shows the song (kind 0): title, artist and artwork, or the
 * "not playing" texts without metadata.
 */
public final class MediaCardUpdate implements Runnable {
    public final ControlCenterView view;
    public final MediaMetadata metadata;
    public final byte kind;

    public MediaCardUpdate(ControlCenterView view, MediaMetadata metadata, byte kind) {
        this.view = view;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
        ControlCenterBinding b = view.binding;
        // Null metadata clears the thumbnail and shows both placeholder texts, "no song" and "no
        // singer".
        if (metadata == null) {
            b.mpIvThumbnail.setImageDrawable(null);
            b.mpTvTitle.setText(R.string.lock_screen_nmp_no_song);
            b.mpTvArtist.setText(R.string.lock_screen_nmp_no_singer);
            return;
        }
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        // The title falls back to the display title, so a source that only fills
        // METADATA_KEY_DISPLAY_TITLE still shows a name.
        if (TextUtils.isEmpty(title)) {
            title = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);
        }
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        if (TextUtils.isEmpty(artist)) {
            artist = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
        }
        // The title still shows the no-song text when both keys are empty, but an empty artist
        // shows a blank line rather than the no-singer text used for null metadata.
        b.mpTvTitle.setText(TextUtils.isEmpty(title) ? view.getContext().getString(R.string.lock_screen_nmp_no_song) : title);
        b.mpTvArtist.setText(TextUtils.isEmpty(artist) ? "" : artist);
        Bitmap art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (art == null) {
            art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        // When both art keys are missing, this sets a null bitmap, which clears the previous
        // song's cover instead of leaving it shown.
        b.mpIvThumbnail.setImageBitmap(art);
    }
}
