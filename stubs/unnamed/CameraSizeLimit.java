// Stand-in for a com.otaliastudios:cameraview SizeSelectors filter: kind 8 keeps sizes at least
// `value` wide, any other kind sizes at least `value` high.
package unnamed;

import android.util.Size;

public final class CameraSizeLimit {
    public final byte kind;
    public final int value;

    public CameraSizeLimit(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public boolean accepts(Size size) {
        return (kind == 8 ? size.getWidth() : size.getHeight()) >= value;
    }
}
