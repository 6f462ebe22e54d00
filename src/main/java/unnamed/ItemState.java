package unnamed;

/**
 * State of a home item; HomeDatabase stores the ordinal in the state column, and its queries read
 * the numbers: 1 shown on the desktop or dock, 2 hidden (left out of the app lists), 0 removed from
 * the desktop.
 */
public enum ItemState {
    Delete,
    Visible,
    Gone
}
