/*
 * Shows a full-screen warning overlay with four choice buttons. The constructor inflates the
 * layout and requires eight children. It binds the root, which is passed twice, and the four
 * buttons. It routes taps on the scrim and each button to one listener class, told apart by the
 * byte tags 0 to 4. hide fades the whole view to transparent and hands the end of the fade to a
 * tagged listener. No method here makes the view visible.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.ErrorReporter;
import unnamed.HomeAnimationEndListener;
import unnamed.HomeWarningBlurClickListener;
import unnamed.HomeWarningBlurBinding;
import unnamed.ViewFinder;

public class HomeWarningBlur extends FrameLayout {

    public final HomeWarningBlurBinding binding;
    public final static int DEFAULT_VALUE = 0;

    public HomeWarningBlur(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with a null parent and without attaching; layout params are supplied when the
        // root is added below.
        View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.home_warning_blur, null, false);
        // The root must be a FrameLayout, or this cast throws before any lookup runs.
        FrameLayout root = (FrameLayout) rootView;
        // Tracks the id being looked up, so the failure message names the first missing view.
        int missingId;
        // Every child view of the layout is required; a missing one aborts with its resource name.
        lookup:
        {
            // The icon, content panel, message and title are only checked for presence; the
            // binding below does not take them.
            missingId = R.id.ivIconWarning;
            ImageViewExt ivIconWarning = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (ivIconWarning == null) break lookup;
            missingId = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (llContent == null) break lookup;
            missingId = R.id.tvCustom;
            TextViewExt tvCustom = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvCustom == null) break lookup;
            missingId = R.id.tvDont;
            TextViewExt tvDont = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvDont == null) break lookup;
            missingId = R.id.tvLater;
            TextViewExt tvLater = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvLater == null) break lookup;
            missingId = R.id.tvMsg;
            TextViewExt tvMsg = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvMsg == null) break lookup;
            missingId = R.id.tvSelect;
            TextViewExt tvSelect = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvSelect == null) break lookup;
            missingId = R.id.tvTitle;
            TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvTitle == null) break lookup;

            // root fills both the root and scrim slots, so a tap on the scrim listener lands on
            // the whole overlay.
            binding = new HomeWarningBlurBinding(root, root, tvCustom, tvDont, tvLater, tvSelect);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT makes the inflated layout cover this FrameLayout.
            addView((FrameLayout) binding.root, lp);

            ((FrameLayout) binding.scrim).setOnClickListener(new HomeWarningBlurClickListener(this, (byte) 0));

            ((TextViewExt) binding.tvLater).setOnClickListener(new HomeWarningBlurClickListener(this, (byte) 1));

            ((TextViewExt) binding.tvDont).setOnClickListener(new HomeWarningBlurClickListener(this, (byte) 2));

            ((TextViewExt) binding.tvSelect).setOnClickListener(new HomeWarningBlurClickListener(this, (byte) 3));

            ((TextViewExt) binding.tvCustom).setOnClickListener(new HomeWarningBlurClickListener(this, (byte) 4));
            // Reached only when all eight lookups succeed; it skips the failure path.
            return;
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Ends the path so the final binding field is never left unassigned; if fail returns, this
        // throws a NullPointerException.
        throw null;
    }

    /**
     * Does nothing when GONE. Otherwise it fades the whole view to alpha 0, unlike the permission
     * prompt's slide, and the tagged listener handles the end. No code in this class restores
     * alpha afterwards.
     */
    public final void hide() {
        if (getVisibility() == GONE) {
            return;
        }
        animate().alpha(0f).setListener(new HomeAnimationEndListener(this, (byte) 19)).start();
    }
}
