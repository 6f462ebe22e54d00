// Stand-in for AppCompat's AppCompatDelegateImpl internals (private fields): the window's menu panels.
package unnamed;

import android.view.Menu;
import android.view.Window;

public class CompatDelegate {
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    /**
     * Unlike AppCompat, no panel view is removed from the window; only isOpen is cleared.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
