// Stand-in for a Mintegral SDK component (not served, WeiCpt): lambda i; no SDK runs here.
package com.mbridge.msdk.config.component.wei;

import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

public class WeiCpt {
    public static void i(WeiCpt component, com.mbridge.msdk.config.component.wei.model.a request, ComponentWebView view, com.mbridge.msdk.config.component.base.b callback) {
    }
}
