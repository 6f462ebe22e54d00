/*
 * One listener class serves the three bar buttons, choosing the action by kind; any kind other
 * than 0 or 1 shares. Each click reads the view model's current selection and turns every item's
 * uri text into a Uri before acting. The Uris are used by the API 30+ delete request and by
 * sharing; the older delete path and the album sheet take the items themselves.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The multi-select bar on the selected library items: 0 deletes them (API 30+ through the system's
 * delete request, answered as result 444; below, at once), 1 adds them to an album, 2 shares them.
 */
public final class MultiSelectClickListener implements View.OnClickListener {
    public final PhotosActivity activity;
    public final byte kind;

    public MultiSelectClickListener(PhotosActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        List<MediaItem2> selected = activity.viewModel.selectedMedia.getValue();
        // A null or empty selection does nothing, so no empty delete request or empty share
        // chooser is ever shown.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem2 item : selected) {
            // Uri.parse takes the stored uri text, so every selected item needs its uri filled.
            uris.add(Uri.parse(item.uri));
        }
        switch (kind) {
            case 0:
                // On API 30 and up, the deletion goes through a PendingIntent that the system
                // shows to the user. Its outcome reaches the activity's onActivityResult with
                // request code 444, not this listener.
                if (Build.VERSION.SDK_INT >= 30) {
                    PendingIntent request = StorageHelper.createDeleteRequest(activity.getContentResolver(), uris);
                    try {
                        // A null fill-in Intent and zero flags launch the sender exactly as built.
                        // A send failure is only printed, so nothing is deleted.
                        activity.startIntentSenderForResult(request.getIntentSender(), 444, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below API 30, a copy of the selection is deleted. When done, the callback
                    // returns the gallery fragment to selection mode if it is current, then
                    // reloads media and albums.
                    TypedHolder.deleteItems(activity, new ArrayList<>(selected), (Runnable) () -> {
                        if (activity.currentFragment instanceof GalleryFragment) {
                            ((GalleryFragment) activity.currentFragment).enterSelectionMode();
                        }
                        activity.viewModel.reloadMedia(activity);
                        activity.viewModel.reloadAlbums();
                    });
                }
                break;
            case 1:
                if (activity.currentFragment instanceof GalleryFragment) {
                    GalleryFragment fragment = (GalleryFragment) activity.currentFragment;
                    // A new add-to-album sheet is built on each click, given its host and a copy
                    // of the selection, and shown as a child dialog tagged "add_to_album". Nothing
                    // happens when the current fragment is not the gallery.
                    fragment.holder = new AddPhotoToAlbumsFragment((byte) 0);
                    fragment.holder.hostFragment = fragment;
                    fragment.holder.selectedPhotos = new ArrayList(selected);
                    fragment.holder.show(fragment.getChildFragmentManager(), "add_to_album");
                }
                break;
            default: {
                Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // The wildcard type allows a mix of images and videos. The read grant lets the
                // chosen app open the content Uris, and the chooser has no title.
                share.setType("*/*");
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, null));
                break;
            }
        }
    }
}
