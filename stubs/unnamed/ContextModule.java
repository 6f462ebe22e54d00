package unnamed;

import android.content.Context;

/**
 * Stands in for the module ContextSupplier reads its Context from (a Dagger-style module under an
 * invented name).
 */
public class ContextModule {
    public final Context context;

    /** As an ad request's module (ReportManager.loadNativeAd): the request's options too. */
    public RequestOptions options;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ContextModule(ContextBuilder builder) {
        this(builder.context);
        this.options = builder.options;
    }
}
