// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a native-ad load listener.
package unnamed;

public interface NativeLoadListener extends LoadListener {
}
