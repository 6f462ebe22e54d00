/*
 * Runs when the label-edit dialog closes. It compares the item's current label with the text in
 * the input field and passes the typed text to the callback when the two differ or when
 * forceUpdate is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.ralrefen.openlauncher.model.Item;

public final class LabelEditDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(final android.content.DialogInterface dialog) {
        try {
            // TextUtils.equals counts two nulls as equal. With forceUpdate set, the callback runs
            // even when the text is unchanged.
            if (!TextUtils.equals(this.item.getLabel(), this.input.getText()
                    .toString()) || this.forceUpdate) {
                // An exception from the comparison or from the callback is caught and dropped, so
                // the dismissal still finishes.
                this.callback.onLabelChanged(this.input.getText().toString());
            }
        } catch (final Exception e) {
        }
    }

    public final Item item;
    public final android.widget.EditText input;
    public final boolean forceUpdate;
    public final LabelCallback callback;

    public LabelEditDismissListener(final Item item, final android.widget.EditText input, final boolean forceUpdate, final LabelCallback callback) {
        this.item = item;
        this.input = input;
        this.forceUpdate = forceUpdate;
        this.callback = callback;
    }
}
