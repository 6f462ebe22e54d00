/*
 * Glide target for the detail viewer's preview: the loaded drawable becomes the background of the
 * binding's rrrrr view, and a positive height also raises that view's minimum height.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/** The viewer's preview load: the loaded picture is shown in the viewer's empty view, `height` high. */
public final class PreviewTarget extends CustomTarget<Drawable> {
    public final DetailImageFragment fragment;
    public final int height;

    public PreviewTarget(DetailImageFragment fragment, int height) {
        this.fragment = fragment;
        this.height = height;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Glide can deliver after the fragment's view is gone and binding is null; the drawable is
        // then dropped.
        if (fragment.binding != null) {
            fragment.binding.rrrrr.setBackground(resource);
            if (height > 0) {
                fragment.binding.rrrrr.setMinimumHeight(height);
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
