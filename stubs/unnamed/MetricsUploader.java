// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// the metrics uploader and its store.
package unnamed;

public class MetricsUploader {
    public Object metricsStore = new LogEventStore();
}
