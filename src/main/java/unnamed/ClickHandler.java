/*
 * Click listener with two roles, chosen by the constructor. With an add-photos sheet it acts as a
 * cancel button and dismisses the sheet. With a ControlCenterView it passes a ClickTask built on
 * this handler to Tasks.call.
 */
package unnamed;

import android.view.View;

import com.alnolor.base.utils.Tasks;

public final class ClickHandler implements View.OnClickListener {

    public final ControlCenterView controlCenterView;
    /** Kind 7: the add-photos sheet whose cancel button this is. */
    public final AddPhotoToAlbumsFragment sheet;

    public ClickHandler(ControlCenterView controlCenterView) {
        this.controlCenterView = controlCenterView;
        this.sheet = null;
    }

    public ClickHandler(AddPhotoToAlbumsFragment sheet, byte kind) {
        this.controlCenterView = null;
        this.sheet = sheet;
    }


    public final void onClick(View view) {
        // The add-photos constructor sets sheet, and the ControlCenterView constructor leaves it
        // null, so the constructor used decides which branch runs.
        if (sheet != null) {
            sheet.dismiss();
            return;
        }
        Tasks.call(new ClickTask(this, (byte) 0));
    }
}
