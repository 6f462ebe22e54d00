// Stand-in for Google Datatransport's TransportScheduleCallback (not served): told when scheduling ends, with null on success.
package unnamed;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
