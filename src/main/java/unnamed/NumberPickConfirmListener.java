/*
 * Compares the picker's value with the value the dialog opened at, so the callback runs only on an
 * actual change. The dialog closes on every tap.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

/**
 * OK of the number-picker dialog: a changed value goes to the callback, then the dialog closes.
 */
public final class NumberPickConfirmListener implements View.OnClickListener {
    private final NumberPicker picker;
    private final int initialValue;
    private final NumberPickCallback callback;
    private final Dialog dialog;

    public NumberPickConfirmListener(NumberPicker picker, int initialValue, NumberPickCallback callback, Dialog dialog) {
        this.picker = picker;
        this.initialValue = initialValue;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback may be null. Opened at 5 and confirmed at 5, nothing is reported; confirmed
        // at 6, onNumberPicked(6) runs before the dialog is dismissed.
        if (picker.getValue() != initialValue && callback != null) {
            callback.onNumberPicked(picker.getValue());
        }
        dialog.dismiss();
    }
}
