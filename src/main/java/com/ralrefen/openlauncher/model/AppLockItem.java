package com.ralrefen.openlauncher.model;

/**
 * An app in the app-lock list and whether it is locked.
 */
public class AppLockItem {
    private final App app;
    private boolean status;

    public AppLockItem(App app, boolean status) {
        this.app = app;
        this.status = status;
    }

    public App getApp() {
        return app;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
