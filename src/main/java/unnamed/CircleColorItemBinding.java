package unnamed;

import com.ralrefen.openlauncher.widget.CircleColor;

/**
 * A colour swatch row: the CircleColor view alone.
 */
public final class CircleColorItemBinding {
    public final CircleColor root;

    public CircleColorItemBinding(CircleColor root) {
        this.root = root;
    }
}
