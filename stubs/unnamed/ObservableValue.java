package unnamed;

/**
 * Stands in for androidx.lifecycle.LiveData as StateHolder (its ObserverWrapper copy) sees it: counts
 * active observers and hands the current value to an observer that has not seen it yet.
 */
public class ObservableValue {
    public int activeCount;
    public boolean changingActiveState;
    public int version = -1;
    public Object value;

    public void dispatchValue(StateHolder holder) {
        if (!holder.active || holder.version >= version) {
            return;
        }
        holder.version = version;
        holder.dependency.onChanged(value);
    }
}
