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

    /** As a key-set builder (ParcelCodec.buildFromKeys): keys by kind, and the empty-set marker. */
    public static final Object repeatMarker = new Object();
    public static final Object singleMarker = new Object();
    public final java.util.HashMap repeating = new java.util.HashMap();
    public final java.util.HashMap single = new java.util.HashMap();
    public Object sentinel;

    /** As a load request (AppHelper.createTaskWrapper): its key, its data source and the factory. */
    public Object key;
    public Object source;
    public Object factory;

    public ResourceLoader(Object key, Object source, Object factory) {
        this();
        this.key = key;
        this.source = source;
        this.factory = factory;
    }

    public ResourceLoader() {
        this(null, null, null, null, (byte) 0);
    }

    public ResourceLoader(View root, View flAds, View rcView, View tvContinue, byte kind) {
        this.kind = kind;
        this.root = root;
        this.flAds = flAds;
        this.rcView = rcView;
        this.tvContinue = tvContinue;
    }
}
