/*
 * Both viewer buttons act on the photo at the shared CrashLogWriter.currentPosition. Kind 0 builds
 * an info dialog from the photo's fields; any other kind opens a one-entry menu whose entry starts
 * the add-to-album dialog with that photo preselected.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupMenu;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collections;

/** The viewer's 0 info (name, size, dimensions, date, path) and 1 more (add to an album). */
public final class DetailClickAction implements View.OnClickListener {
    public final DetailImageFragment fragment;
    public final byte kind;

    public DetailClickAction(DetailImageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = CrashLogWriter.currentPosition;
        // An index outside the fragment's photo list, such as -1 or one left over after deletions,
        // makes the click do nothing.
        if (position < 0 || position >= fragment.photos.size()) {
            return;
        }
        MediaItem2 item = fragment.photos.get(position);
        if (kind == 0) {
            // Size is whole kilobytes by integer division, e.g. 1,500,000 bytes shows as 1464 KB;
            // the duration line appears only for videos.
            String info = item.path + "\n" + item.width + " x " + item.height + ", " + (item.size / 1024) + " KB\n"
                    + DateFormatter.formatDay(GroupAdapter.parse(item.dateTaken))
                    + (item.isVideo() ? "\n" + item.getDurationText() : "");
            new AlertDialog.Builder(fragment.requireContext()).setTitle(item.albumName).setMessage(info)
                    .setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        PopupMenu menu = new PopupMenu(fragment.requireContext(), view);
        menu.getMenu().add(R.string.photo_add);
        // The listener ignores which entry was tapped, as the menu has only the one added above;
        // the photo is the one captured at the click, not re-read when the entry is tapped.
        menu.setOnMenuItemClickListener(menuItem -> {
            AddPhotoToAlbumsFragment dialog = new AddPhotoToAlbumsFragment((byte) 0);
            dialog.hostFragment = fragment;
            dialog.selectedPhotos = new ArrayList(Collections.singletonList(item));
            dialog.show(fragment.getChildFragmentManager(), "add_to_album");
            fragment.holder = dialog;
            return true;
        });
        menu.show();
    }
}
