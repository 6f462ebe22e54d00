/*
 * Carries out the AI home screen's pending navigation once its interstitial completes, choosing
 * the screen from kind: the history, the roles, or a chat screen that may start with a question.
 */
package unnamed;

import android.content.Intent;

import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.ai.AIChatActivity;
import com.ralrefen.openlauncher.ai.AIHistoryActivity;
import com.ralrefen.openlauncher.ai.AIRoleActivity;
import com.alnolor.base.ads.AdsListener;

/**
 * After the AI home's interstitial: kind 0 a new chat, 1 the history, 2 the roles, 3 a chat that
 * asks the suggested question.
 */
public final class AiInterCallback extends AdsListener {
    public final AIActivity activity;
    public final byte kind;

    public AiInterCallback(AIActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
        // Kind 0 and any unlisted kind reach default and open an empty chat.
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, AIHistoryActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, AIRoleActivity.class));
                return;
            case 3:
                // The suggestion is read when the ad completes, not when the user tapped, and
                // reaches the chat in the auto_send extra.
                activity.startActivity(new Intent(activity, AIChatActivity.class).putExtra("auto_send", activity.suggestion()));
                return;
            default:
                activity.startActivity(new Intent(activity, AIChatActivity.class));
        }
    }
}
