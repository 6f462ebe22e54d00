// Stand-in for an AppLovin SDK web-view helper (ad SDK, not served; obfuscated t8): c shows or hides the ad's web view.
package com.applovin.impl;

import android.view.View;
import android.webkit.WebView;

public final class t8 {
    private t8() {
    }

    public static void c(WebView webView, boolean visible) {
        webView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
