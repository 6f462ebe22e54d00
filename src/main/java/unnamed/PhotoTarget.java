package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * An add-photos-to-album request made from a view (TaskRunnable3 kind 2): the view whose context
 * saves, the album folder and the chosen photos.
 */
public final class PhotoTarget {
    public final View view;
    public final String folderName;
    public final ArrayList selectedPhotos;

    public PhotoTarget(View view, String folderName, ArrayList selectedPhotos) {
        this.view = view;
        this.folderName = folderName;
        this.selectedPhotos = selectedPhotos;
    }
}
