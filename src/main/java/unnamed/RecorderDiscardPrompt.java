package unnamed;

import com.ralrefen.openlauncher.activity.FinishRecorderActivity;

/**
 * The prompt that discards a finished recording (DialogClickHandler kind 5): the activity showing it.
 */
public final class RecorderDiscardPrompt {
    public final FinishRecorderActivity activity;

    public RecorderDiscardPrompt(FinishRecorderActivity activity) {
        this.activity = activity;
    }
}
