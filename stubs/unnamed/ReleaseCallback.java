// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the success callback a
// LockReleaser adds once it has released its lock.
package unnamed;

public final class ReleaseCallback {
    public final LockReleaser releaser;

    public ReleaseCallback(LockReleaser releaser) {
        this.releaser = releaser;
    }
}
