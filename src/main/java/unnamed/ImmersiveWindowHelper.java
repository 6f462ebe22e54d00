/*
 * Toggles an immersive style on a window through the base helper. Turning it on changes two window
 * flags and sets system UI bit 16. Turning it off only clears that bit and leaves the window flags
 * as they are.
 */
package unnamed;

import android.view.Window;

public final class ImmersiveWindowHelper extends WindowInsetsHelper {
  @Override
  public final void setImmersive(boolean immersive) {
    if (immersive) {
      Window window = this.window;
      // The first flag is cleared before the second is added, so both changes apply together when
      // the mode is turned on.
      window.clearFlags(134217728);
      window.addFlags(Integer.MIN_VALUE);
      setSystemUiFlag(16);
      return;
    }
    unsetSystemUiFlag(16);
  }

  public ImmersiveWindowHelper(Window window, WindowController controller, byte kind) {
    super(window, controller, kind);
  }
}
