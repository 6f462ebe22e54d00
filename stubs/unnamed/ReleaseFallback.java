// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the failure callback a
// LockReleaser adds once it has released its lock.
package unnamed;

public final class ReleaseFallback {
    public final LockReleaser releaser;

    public ReleaseFallback(LockReleaser releaser) {
        this.releaser = releaser;
    }
}
