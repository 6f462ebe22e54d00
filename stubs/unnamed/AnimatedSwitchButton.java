// Stand-in for the switch-button library's SwitchButton internals that the first commit's copied
// animator reads (the served com.suke.widget.SwitchButton keeps them private): the colour evaluator (G),
// animation state (E), current/start/end states (B, C, D), knob travel (x, y), colours (l, m, o_2), radius (d).
package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;

import com.suke.widget.SwitchButton;

public class AnimatedSwitchButton extends SwitchButton {
    public final ArgbEvaluator G = new ArgbEvaluator();
    public byte E;
    public SwitchColorState B = new SwitchColorState();
    public SwitchColorState C = new SwitchColorState();
    public SwitchColorState D = new SwitchColorState();
    public float x;
    public float y;
    public int l;
    public int m;
    public float d;
    public int o_2;

    public AnimatedSwitchButton(Context context) {
        super(context);
    }
}
