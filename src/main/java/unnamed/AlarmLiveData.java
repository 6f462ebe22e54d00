package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the AlarmEntity being edited, or null while a new alarm is being made.
 */
public class AlarmLiveData extends MutableLiveData {
}
