// Stand-in for a selectable list entry (the checked state a multi-select list toggles).
package unnamed;

public class SelectableEntry {
    public boolean selected;
}
