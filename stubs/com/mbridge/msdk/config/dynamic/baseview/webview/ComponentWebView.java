// Stand-in for Mintegral's component web view (not served); only passed on.
package com.mbridge.msdk.config.dynamic.baseview.webview;

public class ComponentWebView {
}
