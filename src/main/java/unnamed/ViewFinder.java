/*
 * Looks up a view by id with a depth-first walk that checks the root first, then each child's
 * subtree in child-index order; the first match wins. Four more methods are plain aliases of
 * findChildViewById.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id in a layout: the root itself, else its children, depth first.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The cast to T is unchecked, so a match of another view type fails with ClassCastException
     * where the caller assigns the result.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (rootView == null) {
            return null;
        }
        // When several views share an id, the one met first wins; e.g. a parent is returned before
        // its child.
        if (rootView.getId() == id) {
            return (T) rootView;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findChildViewById(id, group.getChildAt(i));
                if (found != null) {
                    return (T) found;
                }
            }
        }
        // Reached when neither the root nor any descendant has the id.
        return null;
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
