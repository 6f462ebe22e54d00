/*
 * Ad listener that, once an ad finishes showing, hands control back to the stored splash callback;
 * the kind byte is kept, but every value of it, 0 or otherwise, leads to the same proceed call.
 */
package unnamed;

import com.alnolor.base.ads.AdsListener;

public final class AdCompleteListener extends AdsListener {
    public final byte kind;
    public final SplashCallback callback;

    public AdCompleteListener(SplashCallback callback, byte kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onShowAdComplete() {
        byte kind = this.kind;
        SplashCallback callback = this.callback;
        switch (kind) {
            default:
                callback.proceed();
                return;
            case 0:
                callback.proceed();
                return;
        }
    }
}
