// Stand-in for an internal of Google Mobile Ads (not served): what a content fetch's view scan counted.
package unnamed;

public class ViewScanResult {
    public int visibleCount;
    public int textCount;
}
