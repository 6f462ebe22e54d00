package unnamed;

import android.content.Context;

/**
 * Stands in for the module ContextSupplier reads its Context from (a Dagger-style module under an
 * invented name).
 */
public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
