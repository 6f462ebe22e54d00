package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * An input dialog's text field as ConfigurableTextWatcher (kind 5) follows it: the send button is
 * enabled only while the text is allowed; hintView, when there is one, is the field's counter.
 */
public final class InputPanelController {
    public final InputPanelState state;
    public final EditText editText;
    public final View sendButton;
    public final View hintView;

    public InputPanelController(InputPanelState state, EditText editText, View sendButton, View hintView) {
        this.state = state;
        this.editText = editText;
        this.sendButton = sendButton;
        this.hintView = hintView;
    }
}
