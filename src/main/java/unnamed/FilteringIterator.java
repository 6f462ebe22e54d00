/*
 * Lazily filters a source iterator, yielding only elements that pass a PredicateFilter (mode 0) or
 * that a given set contains (mode 1). hasNext searches ahead and buffers one match, next hands it
 * out, and the state byte records whether a match is buffered, a search is needed or the source is
 * used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteringIterator extends BaseIterator {
    public byte mode;
    public Object next;
    public Object predicate;
    public Iterator source;
    /**
     * 2 means search on the next hasNext, 1 a buffered match, 3 exhausted and 4 a search in
     * progress.
     */
    public byte state = 2;

    public FilteringIterator() {
        super((byte) 3);
    }

    public FilteringIterator(Iterator it, PredicateFilter predicateFilter) {
        this();
        this.mode = 0;
        this.source = it;
        this.predicate = predicateFilter;
    }

    /**
     * Keeps elements of set that allowed also contains, in set's iteration order; e.g. set
     * [1,2,3,4] with allowed {2,4} yields 2 then 4.
     */
    public FilteringIterator(SetFilterSource owner, Set set, Set allowed) {
        this();
        this.mode = 1;
        this.predicate = allowed;
        this.source = set.iterator();
    }

    @Override
    public final boolean hasNext() {
        CrashLogWriter.checkState(this.state != 4);
        int i = this.state;
        Object found = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                byte currentMode = this.mode;
                Object filter = this.predicate;
                Iterator it = this.source;
                search:
                while (true) {
                    if (!it.hasNext()) {
                        // Once exhausted, later hasNext calls return false without touching the
                        // source again.
                        this.state = 3;
                        break;
                    }
                    Object next = it.next();
                    switch (currentMode) {
                        case 0:
                            if (!((PredicateFilter) filter).matches(next)) {
                                break;
                            }
                            found = next;
                            break search;
                        default:
                            if (!((Set) filter).contains(next)) {
                                break;
                            }
                            found = next;
                            break search;
                    }
                }
                this.next = found;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext search afresh instead of returning the
            // same element.
            this.state = 2;
            Object obj = this.next;
            this.next = null;
            return obj;
        }
        IteratorUtils.failNoSuchElement();
        return null;
    }
}
