// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// the app-open loader's error dispatcher.
package unnamed;

public class AppOpenErrorDispatcher extends AdErrorListener {
}
