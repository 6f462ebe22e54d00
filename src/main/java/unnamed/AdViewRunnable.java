/*
 * Defers one of three static calls on an ad view and a runnable until run is called. Types 0 and 1
 * each select their own call.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {

    public final byte type;
    public final com.applovin.impl.adview.g adView;
    public final Runnable task;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable runnable, byte type) {
        this.type = type;
        this.adView = adView;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.y1.i(adView, task);
                return;
            case 1:
                com.applovin.impl.y1.j(adView, task);
                return;
            // Any type other than 0 or 1, including negative bytes, falls through to this call.
            default:
                com.applovin.impl.y1.d(adView, task);
                return;
        }
    }
}
