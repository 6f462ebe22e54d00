package com.ralrefen.openlauncher.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One built-in look offered by the theme picker (SelectThemeActivityV3): its name, its previews
 * (normal and selected, for normal and full-screen displays) and whether it is the newer (26)
 * style with its icons.
 */
public class SelectThemeItem {
    private final Context context;
    private final String name;
    private final boolean style26;
    private final int preview, previewSelected, previewFullScreen, previewSelectedFullScreen;

    public SelectThemeItem(Context context, String name, boolean style26, int preview, int previewSelected,
                           int previewFullScreen, int previewSelectedFullScreen) {
        this.context = context;
        this.name = name;
        this.style26 = style26;
        this.preview = preview;
        this.previewSelected = previewSelected;
        this.previewFullScreen = previewFullScreen;
        this.previewSelectedFullScreen = previewSelectedFullScreen;
    }

    public String getName() {
        return name;
    }

    public boolean isStyle26() {
        return style26;
    }

    public Drawable getPreview() {
        return context.getDrawable(preview);
    }

    public Drawable getPreviewSelected() {
        return context.getDrawable(previewSelected);
    }

    public Drawable getPreviewFullScreen() {
        return context.getDrawable(previewFullScreen);
    }

    public Drawable getPreviewSelectedFullScreen() {
        return context.getDrawable(previewSelectedFullScreen);
    }
}
