// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState (private): one options-menu panel.
package unnamed;

public class PanelState {
    public int featureId;
    public MenuModel menu;
    public boolean isOpen;
}
