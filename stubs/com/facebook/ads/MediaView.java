// Stand-in for Facebook Audience Network's MediaView (not served; the app shows no Audience Network
// ads): a plain view that would host a native ad's media.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
