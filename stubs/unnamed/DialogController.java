// Stand-in for AppCompat's AlertController button state (private): the buttons, their messages and the dialog's handler.
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View buttonPositive;
    public View buttonNegative;
    public View buttonNeutral;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object dialogInterface;
}
