// Stand-in for Mintegral's SDK (com.mbridge.msdk, not served here): a splash ad handler, kept where
// the adapter keeps a Handler; show(group) shows the splash in that view group; with no Mintegral
// SDK there is no ad to add.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class MBSplashHandler extends Handler {
    public boolean shown;

    public MBSplashHandler() {
        super(Looper.getMainLooper());
    }

    public void show(ViewGroup group) {
        shown = true;
    }
}
