// Stand-in for the cache's placeholder marker that StateHolderBase.getOrPutCached clears.
package unnamed;

public final class CacheMarkers {
    public static final Object PLACEHOLDER = new Object();

    private CacheMarkers() {
    }
}
