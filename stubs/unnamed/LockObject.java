// Stand-in for the plain lock object an SDK class copy (AppSet's shared state) synchronises on.
package unnamed;

public final class LockObject {
}
