/*
 * Settles a WebView JavaScript dialog's JsResult when a dialog button is clicked: mode 0 cancels
 * it and any other mode confirms it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ResultClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final JsResult result;

    public ResultClickListener(JsResult jsResult, byte mode) {
        this.mode = mode;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte mode = this.mode;
        JsResult jsResult = this.result;
        // The clicked button is not consulted, so the outcome is fixed when the listener is built
        // and each button needs its own instance.
        switch (mode) {
            default:
                jsResult.confirm();
                return;

            case 0:
                jsResult.cancel();
        }
    }

}
