package unnamed;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Touch-panel reveal posted by OverlayService: kind 0 runs it now (after the event's delay),
 * kind 1 runs it with the event's delay taken into account.
 */
public final class ActionTask implements Runnable {
    public final OverlayService service;
    public final ActionEvent event;
    public final byte kind;

    public ActionTask(OverlayService service, ActionEvent event, byte kind) {
        this.service = service;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            OverlayService.applyTouchPanelState(service, event);
        } else {
            OverlayService.applyTouchPanelStateDelayed(service, event);
        }
    }
}
