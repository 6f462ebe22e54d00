// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the JS engine whose lock
// a LockReleaser gives back.
package unnamed;

public class LockOwner {
}
