// Stand-in for the Vungle ad SDK's video view (not served): only the completion hook the first commit calls.
package com.vungle.ads.internal.ui.view;

import android.media.MediaPlayer;

public class d {
    public MediaPlayer.OnCompletionListener onCompletion;

    public static void b(d view, MediaPlayer mp) {
        if (view.onCompletion != null) view.onCompletion.onCompletion(mp);
    }
}
