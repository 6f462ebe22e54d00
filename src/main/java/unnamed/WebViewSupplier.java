/*
 * Reads the wrapper held by a ServiceHandle, picking what to return by a type code. Types 0 and 1
 * return the wrapper's zzD() result, or null when there is no wrapper; every other type returns
 * the wrapper itself, which may also be null.
 */
package unnamed;

public final class WebViewSupplier implements ValueSupplier {
    public final byte type;
    public final ServiceHandle handle;

    public WebViewSupplier(ServiceHandle handle, byte type) {
        this.type = type;
        this.handle = handle;
    }

    @Override
    public final Object zzb() {
        byte type = this.type;
        ServiceHandle handle = this.handle;
        WebViewWrapper wrapper;
        switch (type) {
            case 0:
                // The handle's wrapper must be a WebViewWrapper or null; any other object causes a
                // ClassCastException.
                wrapper = (WebViewWrapper) handle.wrapper;
                if (wrapper != null) {
                    return wrapper.zzD();
                }
                return null;
            case 1:
                wrapper = (WebViewWrapper) handle.wrapper;
                if (wrapper != null) {
                    return wrapper.zzD();
                }
                return null;
            default:
                return (WebViewWrapper) handle.wrapper;
        }
    }
}
