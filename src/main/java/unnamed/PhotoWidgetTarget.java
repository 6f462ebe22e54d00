package unnamed;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

/**
 * Puts a loaded photo into one photo widget (layout widget_view_photo). The update is partial, so
 * the click intent set by the full update before the load stays in place.
 */
public final class PhotoWidgetTarget extends CustomTarget<Bitmap> {
    private final AppWidgetManager manager;
    private final int widgetId;

    public PhotoWidgetTarget(AppWidgetManager manager, int widgetId) {
        this.manager = manager;
        this.widgetId = widgetId;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        RemoteViews views = new RemoteViews(Application.instance.getPackageName(), R.layout.widget_view_photo);
        views.setImageViewBitmap(R.id.widget_view_photo_iv, resource);
        try {
            manager.partiallyUpdateAppWidget(widgetId, views);
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("PhotoWidgetTarget", e);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
