// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a loaded ad's event target, whose error dispatcher (d) the loader sets.
package unnamed;

public class LoadedAdEventTarget {
    public AppOpenErrorDispatcher d;
}
