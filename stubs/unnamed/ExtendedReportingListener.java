// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the listener of extended reporting.
package unnamed;

public class ExtendedReportingListener {
}
