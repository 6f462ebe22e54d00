// Stand-in for the ads SDK's multi-kind future callback (renamed) that reports to an EventReporter.
package unnamed;

public final class TaggedCallback implements ql {
    public final EventReporter reporter;
    public final byte kind;

    public TaggedCallback(EventReporter reporter, byte kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void zza(Throwable throwable) {
    }

    @Override
    public void zzb(Object result) {
    }
}
