package unnamed;

import java.util.ArrayList;

/**
 * Stands in for ConstraintLayout's Grouping.findDependents as ChildContainer calls it: puts a
 * widget into the group (once) and the group into the list of groups (once). Also the ads SDK's
 * future helpers (immediate, transform) that AddPhotoToGalleryBinding calls under this name.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** As the ads SDK's future helpers: a future already completed with the value. */
    public static FutureResult immediate(Object value) {
        return FutureResult.of(value);
    }

    /**
     * A future of function(input's result), run on the executor; where the function gives a future,
     * its result. A failure of either is the new future's failure.
     */
    public static FutureResult transform(ObservableFuture input, java.util.function.Function<Object, Object> function, java.util.concurrent.Executor executor) {
        FutureResult output = new FutureResult();
        input.addListener(() -> {
            try {
                Object next = function.apply(input.get());
                if (next instanceof ObservableFuture) {
                    ObservableFuture nextFuture = (ObservableFuture) next;
                    nextFuture.addListener(() -> copy(nextFuture, output), Runnable::run);
                } else {
                    output.set(next);
                }
            } catch (Throwable e) {
                output.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return output;
    }

    private static void copy(java.util.concurrent.Future from, FutureResult to) {
        try {
            to.set(from.get());
        } catch (Throwable e) {
            to.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
        }
    }

    public static WidgetGroup collectDependents(Widget widget, int orientation, ArrayList groups, WidgetGroup group) {
        if (!group.widgets.contains(widget)) {
            group.widgets.add(widget);
        }
        if (!groups.contains(group)) {
            groups.add(group);
        }
        return group;
    }
}
