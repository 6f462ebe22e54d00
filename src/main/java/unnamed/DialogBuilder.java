/*
 * Extends AlertDialog.Builder with layered cancel settings and a colour-picker mode. The first
 * colour setPositiveButton call builds the picker content and sets it as the dialog's view.
 * create() then applies the stored message and cancel flags and keeps the dialog it built, which
 * show() reuses.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alnolor.base.utils.BaseUtils;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * The app's alert-dialog builder. Given a colour listener for its positive button, the dialog
 * shows a colour wheel with a brightness bar, and the button hands the chosen colour over.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean closeOnAction = true;
    public ColorPickerView colorPickerView;
    /** The dialog create() made last; show() shows it, or makes one first. */
    public AlertDialog dialog;

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogBuilder setPositiveButton(CharSequence text, ColorEnvelopeListener listener) {
        // The picker is built only once; calling this again only replaces the button listener,
        // which still reads the same picker.
        if (colorPickerView == null) {
            Context context = getContext();
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = BaseUtils.genpx(context, 16);
            content.setPadding(padding, padding, padding, 0);
            colorPickerView = new ColorPickerView(context);
            content.addView(colorPickerView, new LinearLayout.LayoutParams(-1, BaseUtils.genpx(context, 260)));
            com.skydoves.colorpickerview.sliders.BrightnessSlideBar brightness = new com.skydoves.colorpickerview.sliders.BrightnessSlideBar(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, BaseUtils.genpx(context, 32));
            lp.topMargin = padding;
            content.addView(brightness, lp);
            colorPickerView.attachBrightnessSlider(brightness);
            setView(content);
        }
        ColorPickerView picker = colorPickerView;
        // The colour is read from the picker when the button is pressed, and true is passed as the
        // listener's second argument, marking the pick as the user's.
        super.setPositiveButton(text, (dialog, which) -> listener.onColorSelected(picker.getColorEnvelope(), true));
        return this;
    }

    @Override
    public AlertDialog create() {
        if (params.message != null) {
            setMessage(params.message);
        }
        // Both cancelable and params.cancelable must be true; if either is false, back presses
        // leave the dialog open.
        setCancelable(cancelable && params.cancelable);
        dialog = super.create();
        // Touching outside closes the dialog only when it is cancelable and cancelOnTouchOutside
        // is also set.
        dialog.setCanceledOnTouchOutside(cancelable && params.cancelable && cancelOnTouchOutside);
        return dialog;
    }

    public AlertDialog build() {
        return create();
    }

    @Override
    public AlertDialog show() {
        // A dialog already made is shown again as it is, so settings changed after the first
        // create() or show() take effect only after calling create() again.
        if (dialog == null) {
            create();
        }
        dialog.show();
        return dialog;
    }
}
