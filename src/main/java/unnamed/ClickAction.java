/*
 * Handles taps on the photo viewer's buttons and the add-photos sheet's row, picking the action
 * from the kind byte. Playback and sound kinds only post MuteEvent messages through EventBus. The
 * favourite, share, restore and delete kinds act on the photo at CrashLogWriter.currentPosition.
 * Favourites and the recently-deleted list are persisted with Paper, and the fragment's view model
 * is told to reload afterwards. System delete and trash requests go out as intent senders.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.paperdb.Paper;

/**
 * The photo viewer's buttons, by kind: 0 delete for good and 1 restore (recently deleted's bar),
 * 2 and 5 play/pause the video, 3 and 7 sound on/off, 4 back, 6 favourite on/off (Paper
 * "Favourate"), 8 share, 9 delete (API 30+ through the system's delete request, result 444).
 * Kind 16: the add-photos sheet's "new album" row (AlbumActionListener 0).
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * Each constructor sets exactly one of fragment and sheet. Every kind except 16 dereferences
     * fragment, so those kinds must be built with the fragment constructor.
     */
    public final DetailImageFragment fragment;
    public final byte kind;

    public final AddPhotoToAlbumsFragment sheet;

    public ClickAction(DetailImageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.sheet = null;
        this.kind = kind;
    }

    public ClickAction(AddPhotoToAlbumsFragment sheet, byte kind) {
        this.fragment = null;
        this.sheet = sheet;
        this.kind = kind;
    }

    /**
     * Returns null when the shared position falls outside the list. For example, position 5 with
     * five photos gives null.
     */
    private MediaItem2 current() {
        int position = CrashLogWriter.currentPosition;
        return position >= 0 && position < fragment.photos.size() ? fragment.photos.get(position) : null;
    }

    @Override
    public void onClick(View view) {
        // Checked before current(), because a sheet-built instance has a null fragment and
        // current() would throw.
        if (kind == 16) {
            new AlbumActionListener(sheet, (byte) 0).onClick(view);
            return;
        }
        MediaItem2 item = current();
        // These kinds need no photo, so they still run when current() returned null.
        switch (kind) {
            case 4:
                fragment.animateClose();
                return;
            case 2:
            case 5:
                // Asks for "pause" while playing and "play" otherwise. The icons are then set from
                // the isPlaying flag as it stands right after the post.
                EventBus.getDefault().post(new MuteEvent(CrashLogWriter.currentPosition, fragment.isPlaying ? "pause" : "play"));
                fragment.updatePlayPauseIcons(fragment.isPlaying);
                return;
            case 3:
            case 7:
                EventBus.getDefault().postSticky(new MuteEvent(CrashLogWriter.eventSource, fragment.isMuted ? "nomute" : "mute"));
                return;
            default:
                break;
        }
        // Every kind below works on a photo, so an out-of-range position makes the tap do nothing.
        if (item == null) {
            return;
        }
        switch (kind) {
            case 6: {
                // Builds a fresh list, so setValue receives a different object from the one the
                // LiveData held.
                List<MediaItem2> favourites = fragment.viewModel.favoritePhotos.getValue() == null ? new ArrayList<>()
                        : new ArrayList<>(fragment.viewModel.favoritePhotos.getValue());
                MediaItem2 existing = fragment.findCurrentFavorite();
                // A non-null match means the photo is already a favourite: it is removed and the
                // icon switches to the bordered variant.
                if (existing != null) {
                    favourites.remove(existing);
                } else {
                    favourites.add(item);
                }
                Paper.book().write("Favourate", favourites);
                fragment.viewModel.favoritePhotos.setValue(favourites);
                ((ImageView) ((BottomBarBinding) fragment.binding.bottomBar).imgFavorite).setImageResource(existing != null
                        ? R.drawable.icon_photo_favorite_boder_green : R.drawable.icon_photo_favorite_green);
                return;
            }
            case 8: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(item.mimeType == null ? "image/*" : item.mimeType);
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(item.uri));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(share, null));
                return;
            }
            case 1: {
                // Below API 30, or without a URI, only the app's own recently-deleted list
                // changes. forget runs at once, without waiting for the trash request's result.
                if (Build.VERSION.SDK_INT >= 30 && item.uri != null) {
                    PendingIntent request = MediaStore.createTrashRequest(fragment.requireContext().getContentResolver(),
                            Collections.singletonList(Uri.parse(item.uri)), false);
                    send(request, 555);
                }
                forget(item);
                return;
            }
            default: {
                // Covers kinds 0 and 9 and any kind not handled above. Below API 30 the item is
                // deleted directly and the media reloads when that finishes.
                if (Build.VERSION.SDK_INT >= 30 && item.uri != null) {
                    send(StorageHelper.createDeleteRequest(fragment.requireContext().getContentResolver(),
                            Collections.singletonList(Uri.parse(item.uri))), 444);
                } else {
                    TypedHolder.deleteItems(fragment.requireContext(), Collections.singletonList(item),
                            (Runnable) () -> fragment.viewModel.reloadMedia(fragment.requireContext()));
                }
                if (kind == 0) {
                    forget(item);
                }
                // The photo leaves the viewer's list straight away, whichever delete path ran, so
                // both adapters are refreshed.
                fragment.photos.remove(item);
                if (fragment.pagerAdapter != null) fragment.pagerAdapter.notifyDataSetChanged();
                if (fragment.thumbnailAdapter != null) fragment.thumbnailAdapter.notifyDataSetChanged();
                if (fragment.photos.isEmpty()) {
                    new DeferredAction(fragment, (byte) 0).run();
                }
            }
        }
    }

    /** Drops the item from the app's recently-deleted list and reloads the trash. */
    private void forget(MediaItem2 item) {
        // When the key is absent, remove has nothing to drop and an empty list is written. remove
        // matches items through MediaItem2's equals.
        List<MediaItem2> kept = Paper.book().contains("RecenlyDelete") ? Paper.book().read("RecenlyDelete") : new ArrayList<>();
        kept.remove(item);
        Paper.book().write("RecenlyDelete", kept);
        fragment.viewModel.loadTrashedMedia();
    }

    private void send(PendingIntent request, int requestCode) {
        try {
            if (requestCode == 555) {   // a restore's result is PhotosActivity's to act on
                fragment.requireActivity().startIntentSenderForResult(request.getIntentSender(), requestCode, null, 0, 0, 0);
            } else {
                fragment.startIntentSenderForResult(request.getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            // On failure no request is shown and no result arrives; the tap's list changes stay as
            // they are.
            e.printStackTrace();
        }
    }
}
