package unnamed;

/**
 * Stands in for the background step SdkInfoChecker schedules (a Google Mobile Ads lambda under an
 * invented name; the byte picks its kind): works out the SDK status and stores it for later calls.
 */
public final class AdsTaskRunnable implements Runnable {
    public final SdkInfoChecker checker;
    public final int kind;

    public AdsTaskRunnable(SdkInfoChecker checker, byte kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public void run() {
        String status = checker.getSdkStatus();
        checker.cachedValue.set(status == null ? "" : status);
    }
}
