// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the holder of an ad slot's web view.
package unnamed;

public class SlotWebViewHolder {
}
