// Stand-in for the ads SDK's event reporter (renamed) that future callbacks report to.
package unnamed;

public class EventReporter {
}
