package unnamed;

/**
 * Views of view_slide_menu under the names SlideMenu reads: database is the root scroll view,
 * insertionAdapter the theme banner, updateAdapter the scroll view that scrolls, deleteByLongIdAdapter
 * the widget grid (SMChild) and db the Edit button.
 */
public final class SlideMenuBinding {
    public final Object database;
    public final Object insertionAdapter;
    public final Object updateAdapter;
    public final Object deleteByLongIdAdapter;
    public final Object db;

    public SlideMenuBinding(Object database, Object insertionAdapter, Object updateAdapter, Object deleteByLongIdAdapter, Object db) {
        this.database = database;
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
        this.deleteByLongIdAdapter = deleteByLongIdAdapter;
        this.db = db;
    }
}
