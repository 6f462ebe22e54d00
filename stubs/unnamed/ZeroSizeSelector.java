// Stand-in for com.otaliastudios:cameraview's SizeSelectors.biggest() (kind 0) and smallest()
// (any other kind): all sizes, ordered by area.
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZeroSizeSelector implements SizeSelector {
    public final byte kind;

    public ZeroSizeSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public List<Size> select(List<Size> source) {
        List<Size> sorted = new ArrayList<>(source);
        Collections.sort(sorted, (a, b) -> Long.compare((long) a.getWidth() * a.getHeight(),
                (long) b.getWidth() * b.getHeight()));
        if (kind == 0) {
            Collections.reverse(sorted);
        }
        return sorted;
    }
}
