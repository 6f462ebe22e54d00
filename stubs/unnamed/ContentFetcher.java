// Stand-in for an internal of Google Mobile Ads (not served): the content fetch task's settings and its view scan.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ContentFetcher {
    public int maxContentLength = 1000;
    public int maxWords = 100;
    public int maxDepth = 10;
    public int minWords = 1;
    public int minLength = 1;
    public int maxTextViews = 50;
    public int maxImageViews = 50;
    public boolean includeHidden;
    public String contentTag;
    public final CameraCallbackHolder snapshotQueue = new CameraCallbackHolder();

    /** Walks the view tree: counts the views shown and the text views, whose text goes into the snapshot. */
    public ViewScanResult scanView(View view, ContentSnapshot snapshot) {
        ViewScanResult result = new ViewScanResult();
        scan(view, snapshot, result, 0);
        return result;
    }

    private void scan(View view, ContentSnapshot snapshot, ViewScanResult result, int depth) {
        if (view == null || depth > maxDepth || (!includeHidden && !view.isShown())) return;
        result.visibleCount++;
        if (view instanceof TextView && result.textCount < maxTextViews) {
            result.textCount++;
            snapshot.addText(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            snapshot.imageCount++;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scan(group.getChildAt(i), snapshot, result, depth + 1);
        }
    }
}
