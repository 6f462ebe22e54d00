/*
 * Runs a follow-up step when a NotificationCenterView animation ends, with the step chosen by
 * kind. Kind 0 schedules notification setup, hides the overlay service's home bar and may show a
 * tutorial tip. Kind 1 hides the view, refreshes the pet, shows the home bar, tells home that the
 * lock screen closed, and resets the custom and content layouts. Kind 2 hides the overlay and
 * animates the open state, and any other kind only hides the custom layout. Each branch first
 * calls the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final byte kind;
    public final NotificationCenterView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animator);
                NotificationCenterView view = this.view;
                synchronized (view) {
                    // The task is queued while holding the view's lock, under the name
                    // "initNotification".
                    Tasks.call("initNotification", new WindowFocusRunnable(view, (byte) 0));
                }

                // The overlay service or its bar may not exist, so any exception here is ignored
                // and the step goes on.
                try {
                    OverlayService.overlayService.homeBar.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                // Shown only while the preferences still want this tutorial id. The marker is
                // genpx(28) square, and its corner is set back from the view's centre by
                // genpx(14), half that size, so the marker sits centred.
                if (Preferences.getInstance().shouldShowTutorial("tutorial_id_ls_custom_ls")) {
                    ((TutorialView) view.views.tutorialView).show(view.getResources().getDrawable(R.drawable.ic_baseline_touch_app_24_black),
                            view.getResources().getString(R.string.ls_custom_tutorial_ls),
                            "tutorial_id_ls_custom_ls",
                            new int[]{BaseUtils.genpx(view.getContext(), 28), BaseUtils.genpx(view.getContext(), 28)},
                            new int[]{view.getWidth() / 2 - BaseUtils.genpx(view.getContext(), 14), view.getHeight() / 2 - BaseUtils.genpx(view.getContext(), 14)},
                            new TipDismissedTask((byte) 11));
                }
                return;
            case 1:
                super.onAnimationEnd(animator);
                NotificationCenterView view1 = this.view;
                view1.setVisibility(View.GONE);
                // Pet refresh runs only while the home activity exists.
                if (Home.instance != null) {
                    PetUpdater.refreshPet();
                }
                try {
                    OverlayService.overlayService.homeBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                // Read again here rather than reusing the earlier check, since the steps in
                // between may have changed it.
                Home home = Home.instance;
                if (home != null) {
                    home.onLockScreenClosed();
                }
                // Hides the custom layout so the next opening starts from the default content.
                if (((RelativeLayout) view1.views.customLayout).getVisibility() != View.GONE) {
                    ((RelativeLayout) view1.views.customLayout).setVisibility(View.GONE);
                }
                // restore the content layout if it was left scaled
                if (((RelativeLayout) view1.views.contentLayout).getScaleX() != 1.0f) {
                    ((RelativeLayout) view1.views.contentLayout).setScaleX(1.0f);
                    ((RelativeLayout) view1.views.contentLayout).setScaleY(1.0f);
                    ((RelativeLayout) view1.views.contentLayout).setTranslationY(0.0f);
                    ((RelativeLayout) view1.views.contentLayout).setAlpha(1.0f);
                }

                return;
            // Kind 2 hides the overlay before starting the open-state animation with true.
            case 2:
                super.onAnimationEnd(animator);
                NotificationCenterView view2 = this.view;
                view2.views.overlayView.setVisibility(View.GONE);
                view2.animateOpenState(true);
                return;
            // Every kind above 2 lands here and only hides the custom layout.
            default:
                super.onAnimationEnd(animator);
                ((RelativeLayout) this.view.views.customLayout).setVisibility(View.GONE);
                return;
        }
    }

    public TransitionEndListener(NotificationCenterView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }
}
