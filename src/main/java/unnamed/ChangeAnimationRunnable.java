package unnamed;

/** A step a camera module posts to run on the camera view's thread. */
public class ChangeAnimationRunnable implements Runnable {
    public final Runnable step;

    /** Kind 0: hands a finished future's result (zzb) or failure (zza) to its callback. */
    public final ObservableFuture future;
    public final ql callback;
    public final byte kind;

    public ChangeAnimationRunnable(Runnable step) {
        this.step = step;
        this.future = null;
        this.callback = null;
        this.kind = -1;
    }

    public ChangeAnimationRunnable(ObservableFuture future, ql callback, byte kind) {
        this.step = null;
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (step != null) {
            step.run();
            return;
        }
        Object result;
        try {
            result = AppHelper.getUninterruptibly(future);
        } catch (java.util.concurrent.ExecutionException e) {
            callback.zza(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.zza(e);
            return;
        }
        callback.zzb(result);
    }
}
