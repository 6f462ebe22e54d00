package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment;

import java.util.List;

/**
 * Kind 25: lists the stopwatch laps on StopwatchFragment, or shows its empty view. Kind 9: the
 * album list (DetailAlbumFragment) was swiped away and closes.
 */
public final class DragListener implements ValueObserver, Runnable {
    public final Object owner;
    public final byte kind;
    /** As a video result: the recorded file. */
    public Object file;

    public DragListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** As a video result, made of its stub. */
    public DragListener(ResultPayload stub) {
        this(stub, (byte) 0);
        this.file = stub.file;
    }

    @Override
    public void onChanged(Object value) {
        StopwatchFragment fragment = (StopwatchFragment) owner;
        List laps = (List) value;
        fragment.laps.clear();
        fragment.laps.addAll(laps);
        if (fragment.lapAdapter == null) {
            fragment.lapAdapter = new LapAdapter(fragment.laps);
            fragment.recordList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.recordList.setAdapter(fragment.lapAdapter);
        }
        fragment.lapAdapter.notifyDataSetChanged();
        fragment.emptyView.setVisibility(laps.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.recordList.setVisibility(laps.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((com.lorlarix.appcon.photo.ui.DetailAlbumFragment) owner).close();
        }
    }
}
