// Stand-in for a multi-select list's listener: told when an entry is checked or unchecked.
package unnamed;

public interface SelectionListener {
    void onSelected(SelectableEntry entry);

    void onDeselected(SelectableEntry entry);
}
