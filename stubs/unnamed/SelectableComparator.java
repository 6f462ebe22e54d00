// Stand-in for a renamed multi-kind comparator of Firebase Crashlytics (not served): kind 11 orders custom attributes by key.
package unnamed;

import java.util.Comparator;


public final class SelectableComparator implements Comparator<Object> {
    public final byte kind;

    public SelectableComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((CustomAttribute) a).key.compareTo(((CustomAttribute) b).key);
    }
}
