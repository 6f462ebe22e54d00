// Stand-in for the bottom-sheet behaviour copy whose shape drawable (field `i`) the first commit's
// animator reads; the served Material BottomSheetBehavior keeps that drawable private.
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ShapedSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public ShapeDrawable2 i;
}
