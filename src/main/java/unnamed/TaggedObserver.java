package unnamed;

import androidx.lifecycle.Observer;

/** Kind 12: the library's gallery events; it keeps the last one. */
public final class TaggedObserver implements Observer<Object> {
    public final byte kind;
    public Object last;

    public TaggedObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        last = value;
    }
}
