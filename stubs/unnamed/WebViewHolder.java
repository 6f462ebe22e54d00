// Stand-in for a renamed internal of an ad SDK: holds the ad's web view.
package unnamed;

public class WebViewHolder {
    public AdWebView webView;
}
