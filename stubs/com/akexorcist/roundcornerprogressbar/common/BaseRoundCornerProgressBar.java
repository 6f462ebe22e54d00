// Stand-in for RoundCornerProgressBar's base view (com.akexorcist, not served): redraws its primary and secondary progress.
package com.akexorcist.roundcornerprogressbar.common;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseRoundCornerProgressBar extends LinearLayout {
    public BaseRoundCornerProgressBar(Context context) {
        super(context);
    }

    public void drawPrimaryProgress() {
        invalidate();
    }

    public void drawSecondaryProgress() {
        invalidate();
    }
}
