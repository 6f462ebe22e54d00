/*
 * Saved frame for MapProcessor.process: it keeps the maps, iterator, current entry, pending value
 * and label between suspensions. invokeSuspend stores the resumed result and re-enters process
 * with this same frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends ContinuationImpl {
    public Map sourceMap;
    public Iterator iterator;
    public EntryHolder item;
    public Map resultMap;
    public Object pending;
    public Object result;
    public int label;
    public final MapProcessor owner;

    public SuspendContinuation(MapProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
