// Stand-in for Material BottomSheetDialog's edge-to-edge callback (private): pads the sheet below the status bar when it reaches the top.
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View container;
    public final InsetsState insets;
    public Window window;
    public final int initialPaddingTop;

    public SheetInsetsCallback(View container, InsetsState insets) {
        this.container = container;
        this.insets = insets;
        this.initialPaddingTop = container.getPaddingTop();
    }

    public void attach(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        setPaddingForPosition(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        setPaddingForPosition(sheet);
    }

    private void setPaddingForPosition(View sheet) {
        int top = insets.getTopInset();
        int padding = sheet.getTop() < top ? initialPaddingTop + top - sheet.getTop() : initialPaddingTop;
        sheet.setPadding(sheet.getPaddingLeft(), padding, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
