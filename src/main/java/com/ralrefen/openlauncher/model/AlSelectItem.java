package com.ralrefen.openlauncher.model;

/**
 * An app offered for an App Library category, with the category it has by default.
 */
public class AlSelectItem {
    private final App app;
    private final int defaultCategoryId;

    public AlSelectItem(App app, int defaultCategoryId) {
        this.app = app;
        this.defaultCategoryId = defaultCategoryId;
    }

    public App getApp() {
        return app;
    }

    public int getDefaultCategoryId() {
        return defaultCategoryId;
    }
}
