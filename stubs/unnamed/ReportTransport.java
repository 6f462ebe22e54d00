// Stand-in for a renamed internal of Google's datatransport (not served): a transport for one kind of event; sending is not possible here, so each send fails.
package unnamed;

public class ReportTransport {
    public final String name;

    public ReportTransport(String name) {
        this.name = name;
    }
}
