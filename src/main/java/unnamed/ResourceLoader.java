package unnamed;

import android.view.View;

/**
 * As a view binding: kind 9 is activity_start_language (root, flAds, rcView, tvContinue).
 */
public final class ResourceLoader {
    public final byte kind;
    public final View root;
    public final View flAds;
    public final View rcView;
    public final View tvContinue;

    public ResourceLoader(View root, View flAds, View rcView, View tvContinue, byte kind) {
        this.kind = kind;
        this.root = root;
        this.flAds = flAds;
        this.rcView = rcView;
        this.tvContinue = tvContinue;
    }
}
