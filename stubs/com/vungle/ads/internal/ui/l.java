// Stand-in for an internal of the Vungle ad SDK (not served), only what the first commit names;
// its ad activity's insets handler, which hands the insets on unchanged.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class l {
    public static WindowInsetsCompat a(l owner, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
