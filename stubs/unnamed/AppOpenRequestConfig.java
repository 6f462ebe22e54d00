// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a request configuration of the app-open loader.
package unnamed;

public class AppOpenRequestConfig {
}
