/*
 * Inflates the overlay dialog layout into this frame and keeps references to its title and message
 * views (through HeaderBinding) and to its Cancel and OK views. A caller fills the binding and
 * then calls setDialogTextListener, so that one listener receives clicks from both buttons and
 * from the frame itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.launcher.launcher2022.R;

/**
 * A dialog in its own window over everything (OverlayService ACION_DRAW_DIALOG): title, message,
 * Cancel and OK. style says what OK opens (DialogListener).
 */
public final class DialogView extends FrameLayout {
    public final int style;
    public final HeaderBinding binding;
    public final View cancelButton;
    public final View okButton;

    public DialogView(Context context, int style) {
        super(context);
        this.style = style;
        // Passing this as the parent with attach false gives the inflated root layout params from
        // its XML; addView below then attaches it.
        View root = LayoutInflater.from(context).inflate(R.layout.view_overlay_dialog, this, false);
        binding = new HeaderBinding(root, null, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvMsg));
        cancelButton = root.findViewById(R.id.tvCancel);
        okButton = root.findViewById(R.id.tvOk);
        addView(root);
    }

    public void setDialogTextListener(DialogListener listener) {
        cancelButton.setOnClickListener(listener);
        okButton.setOnClickListener(listener);
        // The frame gets the same listener, so a tap on the frame that no child consumes reaches
        // that handler too.
        setOnClickListener(listener);
    }
}
