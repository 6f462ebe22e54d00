// Stand-in for Material's exposed-dropdown end icon delegate (not public in Material 1.4): keeps the end icon's state in step with the dropdown popup.
package unnamed;

import android.widget.AutoCompleteTextView;

public class DropdownController {
    public AutoCompleteTextView textView;
    public boolean popupShowing;
    public boolean endIconActivated;

    public void updatePopupState(boolean showing) {
        endIconActivated = showing;
    }
}
