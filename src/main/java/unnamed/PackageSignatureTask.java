/*
 * Fills a PrefsEditor value with a package-specific string. It first clears the value, then gets
 * the string through a reflected static method and caches it in a per-package AtomicReference, and
 * finally stores it Base64-encoded.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignatureTask extends ReflectedValueTask {
    public static final SelectionAction CACHE;
    public final Context context;
    
    static {
        CACHE = new SelectionAction((byte)2);
    }
    
    public PackageSignatureTask(final OwnerHolder ownerHolder, final ConfigHolder configHolder, final int n, final Context context) {
        super(ownerHolder, "", "", configHolder, n, 29);
        this.context = context;
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final BaseHost host = this.host;
        host.ensureMutable();
        ((PrefsEditor)host.instance).setValue("");
        final Context context = this.context;
        final AtomicReference reference = PackageSignatureTask.CACHE.forKey(context.getPackageName());
        // Double-checked locking on the shared reference means concurrent tasks invoke the
        // reflected method only while the reference is still empty; later calls read the cached
        // string.
        if (reference.get() == null) {
            synchronized (reference) {
                if (reference.get() == null) {
                    reference.set((String)method.invoke(null, context));
                }
            }
        }
        final String encodedSignature = (String)reference.get();
        final BaseHost host2 = this.host;
        synchronized (host2) {
            // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the stored text has no
            // line breaks and no trailing '=' characters.
            final String encodeToString = Base64.encodeToString(encodedSignature.getBytes(), 11);
            host2.ensureMutable();
            ((PrefsEditor)host2.instance).setValue(encodeToString);
        }
    }
}
