/*
 * Keeps one NavigationController per activity in a static map with weak keys, creates it on the
 * first lookup, and drops it when the activity's lifecycle reports ON_DESTROY. The view overload
 * walks the view's context chain to its FragmentActivity and then calls the activity overload.
 * Both lookups therefore share the same cache and the same cleanup observer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

/**
 * The clock's NavigationController of an activity (or of the activity a view is shown in), made
 * on first use.
 */
public final class NavigationFinder {
    /**
     * The keys are weak, so an entry does not by itself keep an activity alive. Entries are also
     * removed explicitly when the activity is destroyed.
     */
    private static final WeakHashMap<Activity, NavigationController> controllers = new WeakHashMap<>();

    private NavigationFinder() {
    }

    public static NavigationController findNavigationController(FragmentActivity activity) {
        NavigationController controller = controllers.get(activity);
        if (controller == null) {
            controller = new NavigationController(activity);
            controllers.put(activity, controller);
            // The observer is added only when a new entry is stored, so each cached activity gets
            // one observer. On destroy it removes that entry and then unregisters itself.
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        controllers.remove(activity);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        return controller;
    }

    public static NavigationController findNavigationController(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until a
        // FragmentActivity is found or the context is no longer a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The view must be shown in a FragmentActivity. If the chain ends on any other context,
        // this cast throws ClassCastException.
        return findNavigationController((FragmentActivity) context);
    }
}
