// Stand-in for RxJava's subscribeOn/observeOn chain: the value is computed on one scheduler and delivered on another
// (on the computing thread until observeOn names one).
package unnamed;

public final class SubscribeOnSource {
    public final CallableSource source;
    public final WorkScheduler scheduler;
    public final byte kind;
    public WorkScheduler observeScheduler = Runnable::run;

    public SubscribeOnSource(CallableSource source, WorkScheduler scheduler, byte kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    public SubscribeOnSource observeOn(WorkScheduler observeScheduler) {
        this.observeScheduler = observeScheduler;
        return this;
    }

    public void subscribe(LoadObserver observer) {
        scheduler.schedule(() -> {
            try {
                Object value = source.callable.call();
                observeScheduler.schedule(() -> observer.onSuccess(value));
            } catch (Exception error) {
                observeScheduler.schedule(() -> observer.onError(error));
            }
        });
    }
}
