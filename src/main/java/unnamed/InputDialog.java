/*
 * Builds an AlertDialog from an InputDialogBuilder, using either the builder's custom view or a
 * single-line text field. In onCreate, once the buttons exist, it replaces the positive button's
 * click handling so that an empty text can be refused without closing the dialog. The input
 * callback runs only when the text field was created.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with a custom view, or with a text field whose text OK hands to the builder's input
 * callback (an empty text only when allowed).
 */
public final class InputDialog extends AlertDialog {
    public final InputDialogBuilder builder;
    public EditText input;

    public InputDialog(InputDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        // A custom view takes precedence, in which case input stays null and OK just dismisses the
        // dialog.
        if (builder.customView != null) {
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(builder.customView);
                setView(scroll);
            } else {
                setView(builder.customView);
            }
        } else if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setSingleLine(true);
            if (builder.inputPrefill != null) {
                input.setText(builder.inputPrefill);
                // Puts the cursor after the prefilled text.
                input.setSelection(input.getText().length());
            }
            setView(input);
        }
        if (builder.positiveText != null) {
            // The listener here is null; the real click handling is set in onCreate, where it
            // overrides AlertDialog's automatic dismiss.
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> dismiss());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button exists only if positiveText was set, and only after super.onCreate has run.
        if (getButton(BUTTON_POSITIVE) != null) {
            if (input != null) {
                // OK stays disabled while an empty text is not allowed.
                ConfigurableTextWatcher watcher = new ConfigurableTextWatcher(new InputPanelController(
                        new InputPanelState(builder.inputAllowEmpty, 0), input, getButton(BUTTON_POSITIVE), null), (byte) 5);
                input.addTextChangedListener(watcher);
                // Runs the watcher once so that OK's enabled state already matches the prefilled
                // or empty text.
                watcher.onTextChanged(input.getText(), 0, 0, input.getText().length());
            }
            getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
                if (input != null) {
                    CharSequence text = input.getText();
                    // Leaves the dialog open when the text is empty and empty text is not allowed.
                    if (TextUtils.isEmpty(text) && !builder.inputAllowEmpty) {
                        return;
                    }
                    // inputCallback cannot be null here, because input is created only when a
                    // callback was set.
                    builder.inputCallback.onInput(this, text);
                }
                dismiss();
            });
        }
    }
}
