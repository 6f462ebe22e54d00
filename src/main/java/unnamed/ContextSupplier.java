/*
 * Hands out the Context held by the owning ContextModule, typed through getContext and untyped
 * through get; each call reads the field anew and passes it to Checks.checkNotNull first.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements InstanceProvider {
    public final ContextModule owner;

    public ContextSupplier(ContextModule owner) {
        this.owner = owner;
    }

    public final Context getContext() {
        Context context = this.owner.context;
        Checks.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        Context context = this.owner.context;
        Checks.checkNotNull(context);
        return context;
    }

}
