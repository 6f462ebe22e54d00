/*
 * Shows a full-screen permission prompt that slides its content away when dismissed. The
 * constructor inflates the layout and requires six children. It binds the root, the content panel
 * and two buttons, and routes taps on the scrim, cancel and agree to one listener class with
 * separate byte tags. showIfNeeded hides the prompt if a stored preference says the user declined,
 * or if every permission checked for the running API level is granted. Otherwise it makes the view
 * visible at alpha 0 and posts a runnable to continue. hide slides the content panel down by its
 * own height and leaves the finish to an end listener.
 */
package com.ralrefen.openlauncher.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.HomeRequestPermissionBinding;
import unnamed.AppSettings;
import unnamed.ErrorReporter;
import unnamed.HomeAnimationEndListener;
import unnamed.HomeRequestPermissionClickListener;
import unnamed.HomeRequestPermissionShowRunnable;
import unnamed.PermissionChecker;
import unnamed.ViewFinder;

public class HomeRequestPermission extends FrameLayout {

    public final HomeRequestPermissionBinding binding;
    public final static int DEFAULT_VALUE = 0;

    public HomeRequestPermission(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with a null parent and without attaching; layout params are supplied when the
        // root is added below.
        View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.home_request_permission, null, false);
        // The root must be a FrameLayout, or this cast throws before any lookup runs.
        FrameLayout root = (FrameLayout) rootView;
        // Tracks the id being looked up, so the failure message names the first missing view.
        int missingId;
        // Every child view of the layout is required; a missing one aborts with its resource name.
        lookup:
        {
            missingId = R.id.ivIconApp;
            ImageViewExt ivIconApp = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (ivIconApp == null) break lookup;
            missingId = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (llContent == null) break lookup;
            missingId = R.id.tvAgree;
            TextViewExt tvAgree = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvAgree == null) break lookup;
            missingId = R.id.tvCancel;
            TextViewExt tvCancel = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvCancel == null) break lookup;
            missingId = R.id.tvMsg;
            TextViewExt tvMsg = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvMsg == null) break lookup;
            missingId = R.id.tvTitle;
            TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvTitle == null) break lookup;

            // The root is passed twice, as root and as scrim. The icon, message and title are only
            // checked for presence and are not kept in the binding.
            binding = new HomeRequestPermissionBinding(root, root, llContent, tvAgree, tvCancel);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT makes the prompt cover the whole FrameLayout.
            addView((FrameLayout) binding.root, lp);

            ((FrameLayout) binding.scrim).setOnClickListener(new HomeRequestPermissionClickListener(this, (byte) 0));

            ((TextViewExt) binding.tvCancel).setOnClickListener(new HomeRequestPermissionClickListener(this, (byte) 1));

            ((TextViewExt) binding.tvAgree).setOnClickListener(new HomeRequestPermissionClickListener(this, (byte) 2));
            // Reached only when all six lookups succeed; it skips the failure path.
            return;
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Ends the path so the final binding field is never left unassigned; if fail returns, this
        // throws a NullPointerException.
        throw null;
    }

    public final void showIfNeeded() {
        // The preference defaults to false, so a missing value counts as not declined.
        if (AppSettings.get().getBool(R.string.pref_key__deny_home_permission, false)) {
            hide();
            return;
        }
        int result1, result2;
        // API 33 and up requires all four grants: media images, media video, phone state and
        // notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result1 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES);
            result2 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_MEDIA_VIDEO);
            int result3 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
            int result4 = PermissionChecker.checkPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS);
            if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED) {
                hide();
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result1 = PermissionChecker.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result2 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int result3 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
            if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED) {
                hide();
                return;
            }
        } else {
            // Below API 31 only the two storage permissions are checked. For example, on API 30
            // with both storage grants and phone state denied, the prompt still hides.
            result1 = PermissionChecker.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result2 = PermissionChecker.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
                hide();
                return;
            }
        }
        // Already visible means already shown, so repeated calls do not restart the entrance.
        if (getVisibility() == VISIBLE) {
            return;
        }
        // Alpha is set to 0 before the view becomes visible, so the first frame is transparent.
        // The rest of the show step is posted to the view's message queue and runs after the
        // current pass.
        setAlpha(0f);
        setVisibility(VISIBLE);
        post(new HomeRequestPermissionShowRunnable(this, (byte) 22));
    }

    /**
     * Does nothing when GONE. Otherwise it moves llContent down by its own height. If the panel
     * was never laid out its height is 0, so nothing moves, but the animation still runs with its
     * end listener.
     */
    public final void hide() {
        if (getVisibility() == GONE) {
            return;
        }
        ((LinearLayout) binding.llContent).animate().translationY(((LinearLayout) binding.llContent).getHeight()).setListener(new HomeAnimationEndListener(this, (byte) 16)).start();
    }

}
