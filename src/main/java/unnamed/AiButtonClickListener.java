/*
 * Handles clicks on the AI screen by first showing an interstitial ad under the "inter_ai_home"
 * placement and handing the follow-up to a callback. The action byte fixed at construction picks
 * the path: codes 0 to 3 pass that same code on to an AiInterCallback, while every other code
 * submits the text typed into the screen's input field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.ralrefen.openlauncher.ai.AIActivity;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.view.EditTextExt;

public final class AiButtonClickListener implements View.OnClickListener {
    /**
     * Code that selects the branch in onClick; for example 2 shows the ad with
     * AiInterCallback(host, 2).
     */
    public final byte action;
    public final AIActivity activity;

    public AiButtonClickListener(AIActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1: {
                int count = AIActivity.counter;
                AIActivity host = this.activity;
                AdsInter.get().show(host, new AiInterCallback(host, (byte) 1), true, false, "inter_ai_home", true);
                return;
            }
            case 2: {
                int count = AIActivity.counter;
                AIActivity host = this.activity;
                AdsInter.get().show(host, new AiInterCallback(host, (byte) 2), true, false, "inter_ai_home", true);
                return;
            }
            case 3: {
                int count = AIActivity.counter;
                AIActivity host = this.activity;
                AdsInter.get().show(host, new AiInterCallback(host, (byte) 3), true, false, "inter_ai_home", true);
                return;
            }
            default: {
                int count = AIActivity.counter;
                AIActivity host = this.activity;
                // A null text, or one that is empty after trimming, leaves the click without
                // effect and no ad is shown; for example "  hi " is sent as "hi".
                if (((EditTextExt) host.binding.input).getText() != null) {
                    String trim = ((EditTextExt) host.binding.input).getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        AdsInter.get().show(host, new AdCompleteAction(host, trim, (byte) 0), true, false, "inter_ai_home", true);
                        return;
                    }
                    return;
                }
                return;
            }
            case 0: {
                int count = AIActivity.counter;
                AIActivity host = this.activity;
                AdsInter.get().show(host, new AiInterCallback(host, (byte) 0), true, false, "inter_ai_home", true);
                return;
            }
        }
    }
}
