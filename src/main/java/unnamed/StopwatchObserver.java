/*
 * Casts each observed value to String and shows it in the fragment's timer text; kind is stored
 * but onChanged does not branch on it.
 */
package unnamed;

import com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment;

/**
 * Kind 24: shows the stopwatch time ("mm:ss.cc") on StopwatchFragment.
 */
public final class StopwatchObserver implements ValueObserver {
    public final StopwatchFragment fragment;
    public final byte kind;

    public StopwatchObserver(StopwatchFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        fragment.timerText.setText((String) value);
    }
}
