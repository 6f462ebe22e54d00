// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: whether test mode is on.
package unnamed;

public class TestModeTracker {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
