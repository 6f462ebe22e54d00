/*
 * Click handler whose byte type picks the action: type 0 loads through CarrierNameHelper with a
 * PagerCallback bound to this listener, and every other value, 1 included, starts OverlayService
 * with an action string.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;

public final class ActionClickListener implements View.OnClickListener {

    public final OverlayControlView view;
    public final byte type;

    public ActionClickListener(OverlayControlView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                CarrierNameHelper.load(view.getContext(), new PagerCallback(this, (byte) 10));
                break;
            case 1:
            default:
                OverlayService.startServiceExt(view.getContext(), "ACION_REMOVE_ALL_EXT");
        }
    }
}
