// Stand-in for com.otaliastudios:cameraview's size.SizeSelector: picks from the sizes a camera
// offers, in portrait (width, height) order.
package unnamed;

import android.util.Size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
