package unnamed;

/**
 * Visibility of a desktop item; HomeDatabase stores the ordinal in the state column.
 */
public enum ItemState {
    Gone,
    Visible,
    Delete
}
