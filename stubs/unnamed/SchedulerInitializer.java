// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// the start-up step that reschedules pending uploads: its store and scheduler.
package unnamed;

public class SchedulerInitializer {
    public Object eventStore = new LogEventStore();
    public Object scheduler = new UploadScheduler();
}
