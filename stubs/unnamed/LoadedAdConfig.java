// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a loaded ad's configuration; b is its event target (a LoadedAdEventTarget).
package unnamed;

public class LoadedAdConfig {
    public Object b = new LoadedAdEventTarget();
}
