// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// a backend and priority whose events are to be uploaded.
package unnamed;

public class UploadContext {
}
