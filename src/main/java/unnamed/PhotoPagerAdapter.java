/*
 * Creates a PhotoHolder for each position from the items list and the parent viewer; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page shown is resumed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

import java.util.ArrayList;
import java.util.List;

/** The photo viewer's pages (a PhotoHolder each); it knows the page shown. */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public final byte kind;
    public List<MediaItem2> items = new ArrayList<>();
    public Object pageCallback;
    public DetailImageFragment parentFragment;
    public int currentPosition;

    public PhotoPagerAdapter(FragmentManager manager, byte kind) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.kind = kind;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws if position is outside items; the pager asks only for positions below getCount.
        return PhotoHolder.newInstance(items.get(position), position, parentFragment);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
