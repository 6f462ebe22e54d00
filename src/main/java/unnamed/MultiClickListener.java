/*
 * One click listener shared by four handlers, with type deciding how the three untyped objects are
 * cast. Type 0 deletes the photos of an album from a detail fragment. Types 1 and 2 create an
 * album folder from a dialog's text and insert the album at the top of the list. Any other type
 * turns off a tutorial flag and animates the tutorial away. Each branch casts its objects without
 * checks, so callers must pass objects that match the type.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte type;

    public MultiClickListener(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) second;
                dialog.dismiss();
                DetailAlbumFragment fragment = (DetailAlbumFragment) first;
                List photos = (List) fragment.viewModel.photos.getValue();
                Album album = (Album) third;
                // albumItems is read only on API 30 and above; the older branch builds its own
                // list by comparing album names.
                List albumItems = CameraPrefs.filterByAlbum(album.name, photos);

                if (Build.VERSION.SDK_INT >= 30) {
                    // Newer Android versions require a system request to delete media
                    ArrayList uris = new ArrayList();
                    // Converts each item's stored uri string into a Uri for the system delete
                    // request.
                    Iterator iterator = albumItems.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        uris.add(Uri.parse(((MediaItem2) item).uri));
                    }

                    // An album with no items makes no request.
                    if (uris.size() != 0) {
                        PendingIntent deleteRequest = StorageHelper.createDeleteRequest(
                                fragment.getContext().getContentResolver(), uris);

                        try {
                            // The result returns to the fragment's onActivityResult with request
                            // code 444.
                            fragment.startIntentSenderForResult(
                                    deleteRequest.getIntentSender(), 444, null, 0, 0, 0, null
                            );
                        } catch (IntentSender.SendIntentException e) {
                            // A failed send is only printed; nothing is deleted and the user sees
                            // no error.
                            e.printStackTrace();
                        }
                    }
                } else {
                    ArrayList matching = new ArrayList();
                    Iterator iterator = ((List) fragment.viewModel.photos.getValue()).iterator();

                    while (iterator.hasNext()) {
                        MediaItem2 item = (MediaItem2) iterator.next();
                        if (item.albumName.equals(album.name)) {
                            matching.add(item);
                        }
                    }

                    // Below API 30, the matching items are deleted directly through TypedHolder,
                    // with a delegate of kind 6 as the callback.
                    TypedHolder.deleteItems(fragment.getContext(), matching, new TaggedDelegate2(this, (byte) 6));
                }
                break;
            }
            case 1: {
                AlbumDialog c = (AlbumDialog) first;
                String albumImport = ((EditText) second).getText().toString();
                AddAlbumViewHolder albumGridAdapter = (AddAlbumViewHolder) third;
                AlbumViewModel viewModel = (AlbumViewModel) c.listener;
                // Blank input, such as "   ", returns without dismissing the dialog; otherwise the
                // dialog closes before any work.
                String name = albumImport.trim();
                if (!name.isEmpty() && !name.matches("")) {
                    ((Dialog) c.dialog).dismiss();
                } else {
                    return;
                }
                // The folder name is the trimmed text under DCIM on external storage, and mkdirs
                // also creates missing parent folders.
                File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + name);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                Album album = new Album();
                // The album keeps the untrimmed text, so " Trip" names the album " Trip" while the
                // folder is "Trip".
                album.name = albumImport;
                album.isNew = true;

                androidx.lifecycle.MutableLiveData state = viewModel.albums;
                // If the album list has not loaded, nothing is added or selected, although the
                // folder was already created.
                if (state.getValue() != null) {
                    List albums = (List) state.getValue();
                    // Index 0 puts the new album first, and setValue notifies observers with the
                    // same list object.
                    albums.add(0, album);
                    state.setValue(albums);
                    viewModel.selectAlbum(album);
                    albumGridAdapter.onAlbumCreated(album);
                }
                break;
            }
            case 2: {
                GalleryAlbumDialog callback = (GalleryAlbumDialog) first;
                String albumImport = ((EditText) second).getText().toString();
                // Reaches the photo-saving target through the gallery fragment held by the view
                // holder.
                AddPhotoToAlbumsFragment target = ((GalleryFragment) ((GalleryAddAlbumViewHolder) third).fragment).holder;
                AlbumViewModel viewModel = (AlbumViewModel) callback.listener;
                String name = albumImport.trim();
                if (!name.isEmpty() && !name.matches("")) {
                    ((Dialog) callback.dialog).dismiss();
                } else {
                    return;
                }

                File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + name);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                Album album = new Album();
                album.name = albumImport;
                album.isNew = true;
                androidx.lifecycle.MutableLiveData state = viewModel.albums;
                if (state.getValue() != null) {
                    List albums = (List) state.getValue();
                    albums.add(0, album);
                    state.setValue(albums);
                    viewModel.selectAlbum(album);
                    // Unlike type 1, this saves the selected photos into the new album instead of
                    // notifying the view holder.
                    target.saveSelectedPhotos(album);
                }
                break;
            }
            default: {
                PreferenceStore s = Preferences.getInstance();
                CharSequence subject = (String) second;
                // The key is the tutorial preference prefix followed by the subject, so each
                // subject has its own flag.
                s.putBoolean(BaseApplication.getInstance().getString(R.string.pref_key_tutorial_) + subject, false);
                TutorialView tutorialView = (TutorialView) first;
                // Listeners are detached before cancelling, so the pointer and highlight
                // animations fire no end callbacks.
                tutorialView.pointerView
                        .animate()
                        .setListener(null)
                        .cancel();
                tutorialView.highlightView
                        .animate()
                        .setListener(null)
                        .cancel();
                // The content shrinks to zero scale, and the listener of kind 6 handles the end of
                // that animation.
                tutorialView.contentView
                        .animate()
                        .scaleX(0.0F)
                        .scaleY(0.0F)
                        .setListener(new TutorialAnimatorListener(this, (byte) 6))
                        .start();
            }
        }
    }
}
