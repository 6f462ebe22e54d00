package unnamed;

import com.suke.widget.SwitchButton;

/**
 * A switch listener that hands the new state to updateSelection.
 */
public interface ToggleListener extends SwitchButton.OnCheckedChangeListener {
    void updateSelection(boolean enabled);

    @Override
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
        updateSelection(isChecked);
    }
}
