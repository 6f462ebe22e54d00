// Stand-in for the switch-button library's internal ViewState (colours, radius, alpha of the knob),
// under the name the first commit's copied animator uses.
package unnamed;

public class SwitchColorState {
    public int backgroundColor;
    public float radius;
    public float alpha;
    public int color;
}
