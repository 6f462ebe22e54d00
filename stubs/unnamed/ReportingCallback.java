// Stand-in for the ads SDK's future callback (renamed) that reports an EventRecord's outcome.
package unnamed;

public final class ReportingCallback implements ql {
    public final EventRecord record;
    public final EventReporter reporter;
    public final boolean flag;

    public ReportingCallback(EventRecord record, EventReporter reporter, boolean flag) {
        this.record = record;
        this.reporter = reporter;
        this.flag = flag;
    }

    @Override
    public void zza(Throwable throwable) {
    }

    @Override
    public void zzb(Object result) {
    }
}
