/*
 * Handles the buttons of an AddPhotoToAlbumsFragment sheet, chosen by kind. Kind 1 closes the
 * sheet. Any other kind asks for a name in an AlertDialog with a text field and, on OK, creates
 * the folder, publishes a new album list led by it, selects it and saves the sheet's photos there.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.launcher.launcher2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The add-to-album sheet's buttons: 0 makes a new album (DCIM/<name>, first in the albums, then
 * selected) and puts the photos in it; 1 cancels.
 */
public final class AlbumActionListener implements View.OnClickListener {
    public final AddPhotoToAlbumsFragment dialog;
    public final byte kind;

    public AlbumActionListener(AddPhotoToAlbumsFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.dismiss();
            return;
        }
        EditText name = new EditText(view.getContext());
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.photo_new_album)
                .setView(name)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String text = name.getText().toString().trim();
                    // A blank or whitespace-only name does nothing, and the AlertDialog closes as
                    // usual after OK.
                    if (text.isEmpty()) {
                        return;
                    }
                    // mkdirs also creates any missing parent folders under external storage's DCIM
                    // directory.
                    new File(Environment.getExternalStorageDirectory() + "/DCIM/" + text).mkdirs();
                    Album album = new Album();
                    album.name = text;
                    album.isNew = true;
                    // Copies the current list, or starts from an empty one when nothing has been
                    // published yet, so the list the LiveData already holds is never changed in
                    // place.
                    List<Album> albums = dialog.viewModel.albums.getValue() == null ? new ArrayList<>()
                            : new ArrayList<>(dialog.viewModel.albums.getValue());
                    albums.add(0, album);
                    // This click runs on the main thread, which setValue requires, so observers
                    // see the new album before it is selected.
                    dialog.viewModel.albums.setValue(albums);
                    dialog.viewModel.selectAlbum(album);
                    dialog.saveSelectedPhotos(album);
                })
                .show();
    }
}
