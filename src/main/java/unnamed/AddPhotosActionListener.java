package unnamed;

import android.view.View;

/** The add-photos sheet's 0 "Done" (the picked photos go into the album) and 1 "Cancel". */
public final class AddPhotosActionListener implements View.OnClickListener {
    public final AddPhotoToAlbumsFragment dialog;
    public final byte kind;

    public AddPhotosActionListener(AddPhotoToAlbumsFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.dismiss();
            return;
        }
        Album album = new Album();
        album.name = dialog.folderName;
        dialog.saveSelectedPhotos(album);
    }
}
