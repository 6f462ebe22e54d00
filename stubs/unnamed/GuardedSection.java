// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// a section run under the store's lock.
package unnamed;

public interface GuardedSection {
    Object execute();
}
