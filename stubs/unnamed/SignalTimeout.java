// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a signal-generation timeout.
package unnamed;

public class SignalTimeout {
}
