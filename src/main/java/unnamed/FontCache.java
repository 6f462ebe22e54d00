/*
 * Loads typefaces from the app's assets under fonts/ and caches them by asset name in one shared
 * TypefaceCache, so each font is created only once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FontCache {
    public static final TypefaceCache cache = new TypefaceCache(0);

    public static Typeface getTypeface(Context context, String assetName) {
        TypefaceCache _cache = cache;
        // The lookup and the creation both run under the cache's lock, so two threads asking for
        // the same uncached name do not both load it.
        synchronized (_cache) {
            if (_cache.containsKey(assetName)) {
                return (Typeface) _cache.get(assetName);
            } else {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + assetName);
                    _cache.put(assetName, typeface);
                    return typeface;
                } catch (RuntimeException e2) {
                    return null;
                }
            }
        }
    }
}
