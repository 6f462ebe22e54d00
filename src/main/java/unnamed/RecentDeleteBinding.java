/*
 * Holds the recently-deleted screen's views and two nested bindings; the constructor only stores
 * what it is given, with no null checks.
 */
package unnamed;

import android.view.View;

/** Recently deleted's binding (fragment_recent_delete). */
public final class RecentDeleteBinding {
    public final View root;
    public final View recyclerView;
    public final View actionText;
    public final View emptyText;
    public final IncludedLayoutBinding includedLayout;
    public final DeleteBarBinding deleteBar;

    public RecentDeleteBinding(View root, View recyclerView, View actionText, View emptyText,
            IncludedLayoutBinding includedLayout, DeleteBarBinding deleteBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.emptyText = emptyText;
        this.includedLayout = includedLayout;
        this.deleteBar = deleteBar;
    }
}
