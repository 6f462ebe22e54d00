/*
 * A floating overlay view that holds a touch button and two menus, whose eight slots show apps the
 * user assigns and stores in Preferences as package-class entries. showMenu opens the first menu
 * with a circular reveal from the anchor's centre, and hideFirstMenu and hideSecondMenu close the
 * menus, animated or at once. animateTouchButton shrinks the button toward its saved position,
 * hides the overlay and runs an action, while revealTouchButton brings the overlay back by growing
 * the button from that position. Clicks launch or pick slot apps, a long click on an assigned slot
 * enters an expanded editing mode, and refreshIcons and updateChildVisibility redraw the slots
 * from the stored entries. Most show and hide calls return early while animating is true.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.launcher.launcher2022.R;

public final class TouchButtonOverlay extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    public TouchButtonViews views;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * True in the editing mode entered by a long click on an assigned slot; onClick then clears
     * slots instead of launching them, and updateChildVisibility shows the containers of assigned
     * slots.
     */
    public boolean expanded;
    /**
     * Holds the most recent circular reveal; each show or hide replaces it.
     */
    public Animator revealAnimator;
    /**
     * Centre and radius of the current circular reveal; showMenu sets the centre, and both hide
     * methods reuse it so a menu collapses toward the point it opened from.
     */
    public int revealX, revealY, revealRadius;

    /**
     * Checked by the show and hide methods, which return without changing anything while it is
     * true.
     */
    public boolean animating;
    public PanelController panelController;
    /**
     * The page the panel shows: 0 the main page.
     */
    public int currentPage;

    /**
     * Only calls super; the creator must assign views before any show, hide, refresh or click
     * method runs, since each of them reads it.
     */
    public TouchButtonOverlay(Context context) {
        super(context);
    }

    /**
     * Closes both menus at once, hides the button and overlay, and runs action through
     * handleAction (1 settings, 2 home, 0 only removes the panel). With animation, the button
     * shrinks to scale 0 while moving to its saved position, and TouchButtonHideListener gets the
     * start point and the action. Without animation, everything is hidden at once, an
     * action_show_touch_button event is posted and the action runs directly.
     */
    public final void animateTouchButton(int action, boolean animation) {
        hideFirstMenu(false);
        hideSecondMenu(false);
        if (animation) {
            // This check comes after the menus are already closed, so a call made while animating
            // or hidden still closes them but starts no second shrink.
            if (animating || getVisibility() == GONE) return;
            float firstX, firstY;
            // In landscape the x and y readings are swapped before they reach the listener; a
            // landscape button at x 50, y 900 records firstX 900, firstY 50.
            if (OverlayService.overlayService.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                firstX = views.touchButton.getX();
            } else {
                firstX = views.touchButton.getY();
            }
            if (OverlayService.overlayService.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                firstY = views.touchButton.getY();
            } else {
                firstY = views.touchButton.getX();
            }
            views.touchButton.setVisibility(VISIBLE);
            // With the pivot at the top-left corner, the button shrinks toward that corner, which
            // is the point being moved to the target.
            views.touchButton.setPivotX(0);
            views.touchButton.setPivotY(0);
            views.touchButton.setScaleX(1);
            views.touchButton.setScaleY(1);
            views.touchButton.setAlpha(1);
            // The target is the stored position plus half the button size, with integer halving;
            // with default positions (0, 400) and a size of 100 the button heads to (50, 450).
            views.touchButton.animate().x(Preferences.getInstance().getInt(R.string.pref_key__touch_position_x, 0) + Preferences.getInstance().getTouchButtonSize() / 2)
                    .y(Preferences.getInstance().getInt(R.string.pref_key__touch_position_y, 400) + Preferences.getInstance().getTouchButtonSize() / 2)
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new TouchButtonHideListener(TouchButtonOverlay.this, firstX, firstY, action))
                    .setDuration(Preferences.getInstance().isAnimationEnabled() ? 300 : 0)
                    .start();
        } else {
            views.touchButton.setVisibility(INVISIBLE);
            views.touchButton.setScaleX(1);
            views.touchButton.setScaleY(1);
            views.touchButton.setAlpha(1);
            setVisibility(GONE);
            EventBus.getInstance().post(new ActionEvent("action_show_touch_button"));
            hideFirstMenu(false);
            hideSecondMenu(false);
            handleAction(action);
        }
        // Reached after either branch, unless the animated branch returned early; the pet is only
        // refreshed while Home.instance is set.
        if (Home.instance != null) {
            PetUpdater.refreshPet();
        }
    }

    /**
     * Closes the first menu. Animated, a circular reveal shrinks around revealX, revealY from a
     * radius equal to the menu's larger side down to 0, and a CircularRevealListener built with 1
     * is attached. Otherwise the menu is hidden at once, expanded is cleared, and
     * updateChildVisibility then hides all slot containers.
     */
    public final void hideFirstMenu(boolean animation) {
        if (animating || views.firstMenu.getVisibility() == GONE) return;

        if (animation && Preferences.getInstance().isAnimationEnabled()) {
            revealAnimator = null;
            // A 600 by 400 menu starts its closing circle at radius 600.
            revealRadius = Math.max(views.firstMenu.getWidth(), views.firstMenu.getHeight());
            revealAnimator = ViewAnimationUtils.createCircularReveal(views.firstMenu, revealX, revealY, revealRadius, 0);
            revealAnimator.setDuration(400);
            revealAnimator.addListener(new CircularRevealListener(TouchButtonOverlay.this, (byte) 1));
            revealAnimator.start();
        } else {
            views.firstMenu.setVisibility(GONE);
            expanded = false;
            updateChildVisibility();
        }
    }

    /**
     * Works like hideFirstMenu for the second menu, with a listener built with 3; its immediate
     * path only hides the view and leaves expanded and the containers as they are.
     */
    public final void hideSecondMenu(boolean animation) {
        if (animating || views.secondMenu.getVisibility() == GONE) return;
        if (animation && Preferences.getInstance().isAnimationEnabled()) {
            revealAnimator = null;
            revealRadius = Math.max(views.secondMenu.getWidth(), views.secondMenu.getHeight());
            revealAnimator = ViewAnimationUtils.createCircularReveal(views.secondMenu, revealX, revealY, revealRadius, 0);
            revealAnimator.setDuration(400);
            revealAnimator.addListener(new CircularRevealListener(TouchButtonOverlay.this, (byte) 3));
            revealAnimator.start();
        } else {
            views.secondMenu.setVisibility(GONE);
        }
    }

    /**
     * Shows the overlay and grows the button from scale 0 at the saved position, plus half its
     * size, to full size at a target taken from its current coordinates. AnimatorEndListener
     * receives the animation flag and 4. It returns early while animating or when the overlay is
     * already visible.
     */
    public final void revealTouchButton(boolean animation) {
        if (animating || getVisibility() == VISIBLE) return;

        float x, y;

        // The target x is the smaller of the current x and y in portrait and the larger in
        // landscape; a portrait button at (900, 50) grows toward (50, 900).
        if (OverlayService.overlayService.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            x = Math.min(views.touchButton.getX(), views.touchButton.getY());
            y = Math.max(views.touchButton.getX(), views.touchButton.getY());
        } else {
            x = Math.max(views.touchButton.getX(), views.touchButton.getY());
            y = Math.min(views.touchButton.getX(), views.touchButton.getY());
        }

        // The offset uses floating-point halving, so an odd size keeps its half pixel: size 101
        // gives 50.5 here, while the integer halving in animateTouchButton gives 50.
        views.touchButton.setX(Preferences.getInstance().getInt(R.string.pref_key__touch_position_x, 0) + (Preferences.getInstance().getTouchButtonSize() / 2f));
        views.touchButton.setY(Preferences.getInstance().getInt(R.string.pref_key__touch_position_y, 400) + (Preferences.getInstance().getTouchButtonSize() / 2f));
        views.touchButton.setPivotX(0);
        views.touchButton.setPivotY(0);
        views.touchButton.setScaleX(0);
        views.touchButton.setScaleY(0);
        // The button and the overlay are made visible before the animation starts; a GONE overlay
        // would not draw the growing button.
        views.touchButton.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        views.touchButton
                .animate()
                .x(x)
                .y(y)
                .scaleX(1)
                .scaleY(1)
                .alpha(1)
                .setListener(new AnimatorEndListener(TouchButtonOverlay.this, animation, (byte) 4))
                .setDuration(Preferences.getInstance().isAnimationEnabled() ? 300 : 0)
                .start();
    }

    /**
     * Opens the first menu. Without animations it is shown at once and a RevealStartTask built
     * with 1 is posted. With animations, a circular reveal grows from radius 0 at the anchor's
     * centre to the touch button's diagonal, so a 120 by 160 button gives radius 200. Any
     * exception during this set-up is caught and ignored, so the menu stays in whatever state it
     * had reached.
     */
    public final void showMenu() {
        if (animating || views.firstMenu.getVisibility() == VISIBLE) return;
        boolean platform = Preferences.getInstance().isAnimationEnabled();
        if (!platform) {
            views.firstMenu.setVisibility(VISIBLE);
            post(new RevealStartTask(TouchButtonOverlay.this, (byte) 1));
            return;
        }
        try {
            // The centre is kept in fields so that hideFirstMenu and hideSecondMenu collapse
            // toward the same point.
            revealX = (int) views.anchor.getX() + views.anchor.getWidth() / 2;
            revealY = (int) views.anchor.getY() + views.anchor.getHeight() / 2;

            revealRadius = 0;
            int rad = (int) Math.hypot(views.touchButton.getWidth(), views.touchButton.getHeight());

            revealAnimator = null;
            revealAnimator = ViewAnimationUtils.createCircularReveal(views.firstMenu, revealX, revealY, revealRadius, rad);
            // The menu becomes visible after the animator exists and before it starts, so it first
            // shows at radius 0.
            views.firstMenu.setVisibility(VISIBLE);

            // post defers the task to a later pass of the view's message queue, so it runs after
            // the animator below has started.
            post(new RevealStartTask(TouchButtonOverlay.this, (byte) 0));

            revealAnimator.setDuration(400);
            revealAnimator.addListener(new CircularRevealListener(TouchButtonOverlay.this, (byte) 0));
            revealAnimator.start();
        } catch (Exception e) {
        }
    }

    /**
     * Redraws the eight slot icons from Preferences. An entry is split at '-' into package and
     * class; an empty entry, one without '-', or one whose app AppManager cannot find shows the
     * add icon. A found app loads its own icon and drops the theme tint. Only the first two pieces
     * are used, so "a.b-C-D" looks up package a.b, class C.
     */
    public final void refreshIcons() {

        // With icon_style 0 every icon is tinted with the theme colour first; icons of found apps
        // clear that tint again below.
        if (IconPackManager.get().themeConfig.ass.icon_style == 0) {

            views.icon0.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon1.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon2.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon3.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon4.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon5.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon6.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
            views.icon7.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
        }

        String app00 = Preferences.getInstance().getTouchApp(0);
        if (TextUtils.isEmpty(app00) || !app00.contains("-")) {
            views.icon0.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app00.split("-")[0];
            String className = app00.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon0);
                views.icon0.clearColorFilter();
            } else {
                views.icon0.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app01 = Preferences.getInstance().getTouchApp(1);
        if (TextUtils.isEmpty(app01) || !app01.contains("-")) {
            views.icon1.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app01.split("-")[0];
            String className = app01.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon1);
                views.icon1.clearColorFilter();
            } else {
                views.icon1.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app02 = Preferences.getInstance().getTouchApp(2);
        if (TextUtils.isEmpty(app02) || !app02.contains("-")) {
            views.icon2.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app02.split("-")[0];
            String className = app02.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon2);
                views.icon2.clearColorFilter();
            } else {
                views.icon2.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app03 = Preferences.getInstance().getTouchApp(3);
        if (TextUtils.isEmpty(app03) || !app03.contains("-")) {
            views.icon3.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app03.split("-")[0];
            String className = app03.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon3);
                views.icon3.clearColorFilter();
            } else {
                views.icon3.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app04 = Preferences.getInstance().getTouchApp(4);
        if (TextUtils.isEmpty(app04) || !app04.contains("-")) {
            views.icon4.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app04.split("-")[0];
            String className = app04.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon4);
                views.icon4.clearColorFilter();
            } else {
                views.icon4.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app05 = Preferences.getInstance().getTouchApp(5);
        if (TextUtils.isEmpty(app05) || !app05.contains("-")) {
            views.icon5.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app05.split("-")[0];
            String className = app05.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon5);
                views.icon5.clearColorFilter();
            } else {
                views.icon5.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app06 = Preferences.getInstance().getTouchApp(6);
        if (TextUtils.isEmpty(app06) || !app06.contains("-")) {
            views.icon6.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app06.split("-")[0];
            String className = app06.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon6);
                views.icon6.clearColorFilter();
            } else {
                views.icon6.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }

        String app07 = Preferences.getInstance().getTouchApp(7);
        if (TextUtils.isEmpty(app07) || !app07.contains("-")) {
            views.icon7.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
        } else {
            String packageName = app07.split("-")[0];
            String className = app07.split("-")[1];
            final App app = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
            if (app != null) {
                app.loadIconApp(views.icon7);
                views.icon7.clearColorFilter();
            } else {
                views.icon7.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_add));
            }
        }
    }

    // 1 opens the system settings, 2 goes to the home screen; the touch panel is removed afterwards
    public final void handleAction(int action) {
        if (action == 1) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // The intent is only started when some activity resolves it, so nothing happens on a
            // device without a settings screen; NEW_TASK lets it start from a non-activity
            // context.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        } else if (action == 2) {
            LauncherUtils.openHomeScreen(getContext());
        }
        // An exception from removing the panel is caught and ignored, so handleAction itself does
        // not throw from that step.
        try {
            OverlayService.overlayService.removeTouchPanel();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onClick(View view) {

        int pos = 0;

        switch (view.getId()) {
            case R.id.child1:
                pos = 1;
                break;
            case R.id.child2:
                pos = 2;
                break;
            case R.id.child3:
                pos = 3;
                break;
            case R.id.child4:
                pos = 4;
                break;
            case R.id.child5:
                pos = 5;
                break;
            case R.id.child6:
                pos = 6;
                break;
            case R.id.child7:
                pos = 7;
                break;
        }

        if (expanded) {
            String app = Preferences.getInstance().getTouchApp(pos);
            if (TextUtils.isEmpty(app) || !app.contains("-")) {
                animateTouchButton(0, false);
                Intent intent = new Intent(getContext(), TouchChooseAppActivity.class);
                // The slot number travels as the "position" extra for TouchChooseAppActivity.
                intent.putExtra("position", pos);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                Preferences.getInstance().setTouchApp(pos, "");
                refreshIcons();
                updateChildVisibility();
            }
        } else {
            String app = Preferences.getInstance().getTouchApp(pos);
            // The entry is read before the overlay is hidden; the hide runs action 0, which only
            // removes the touch panel.
            animateTouchButton(0, false);
            if (TextUtils.isEmpty(app) || !app.contains("-")) {
                Intent intent = new Intent(getContext(), TouchChooseAppActivity.class);
                intent.putExtra("position", pos);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                String packageName = app.split("-")[0];
                String className = app.split("-")[1];
                final App appItem = AppManager.getInstance(getContext()).findAppByPackageAndClass(packageName, className);
                // A stored entry whose app AppManager no longer finds is erased and the icons
                // redrawn instead of launching anything.
                if (appItem == null) {
                    Preferences.getInstance().setTouchApp(pos, "");
                    refreshIcons();
                } else LauncherUtils.launchApp(getContext(), appItem, null);
            }
        }
    }

    /**
     * In expanded mode, shows the container of each slot whose entry is non-empty and contains
     * '-', and hides the rest. Outside it, all eight containers are hidden. Unlike refreshIcons,
     * it does not check entries against AppManager, so an entry whose app is gone still shows its
     * container.
     */
    public final void updateChildVisibility() {

        if (expanded) {

            String app00 = Preferences.getInstance().getTouchApp(0);
            if (TextUtils.isEmpty(app00) || !app00.contains("-")) {
                views.container0.setVisibility(GONE);
            } else {
                views.container0.setVisibility(VISIBLE);
            }

            String app01 = Preferences.getInstance().getTouchApp(1);
            if (TextUtils.isEmpty(app01) || !app01.contains("-")) {
                views.container1.setVisibility(GONE);
            } else {
                views.container1.setVisibility(VISIBLE);
            }

            String app02 = Preferences.getInstance().getTouchApp(2);
            if (TextUtils.isEmpty(app02) || !app02.contains("-")) {
                views.container2.setVisibility(GONE);
            } else {
                views.container2.setVisibility(VISIBLE);
            }

            String app03 = Preferences.getInstance().getTouchApp(3);
            if (TextUtils.isEmpty(app03) || !app03.contains("-")) {
                views.container3.setVisibility(GONE);
            } else {
                views.container3.setVisibility(VISIBLE);
            }

            String app04 = Preferences.getInstance().getTouchApp(4);
            if (TextUtils.isEmpty(app04) || !app04.contains("-")) {
                views.container4.setVisibility(GONE);
            } else {
                views.container4.setVisibility(VISIBLE);
            }

            String app05 = Preferences.getInstance().getTouchApp(5);
            if (TextUtils.isEmpty(app05) || !app05.contains("-")) {
                views.container5.setVisibility(GONE);
            } else {
                views.container5.setVisibility(VISIBLE);
            }

            String app06 = Preferences.getInstance().getTouchApp(6);
            if (TextUtils.isEmpty(app06) || !app06.contains("-")) {
                views.container6.setVisibility(GONE);
            } else {
                views.container6.setVisibility(VISIBLE);
            }

            String app07 = Preferences.getInstance().getTouchApp(7);
            if (TextUtils.isEmpty(app07) || !app07.contains("-")) {
                views.container7.setVisibility(GONE);
            } else {
                views.container7.setVisibility(VISIBLE);
            }

        } else {

            views.container0.setVisibility(GONE);
            views.container1.setVisibility(GONE);
            views.container2.setVisibility(GONE);
            views.container3.setVisibility(GONE);
            views.container4.setVisibility(GONE);
            views.container5.setVisibility(GONE);
            views.container6.setVisibility(GONE);
            views.container7.setVisibility(GONE);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        int pos = 0;

        switch (v.getId()) {
            case R.id.child1:
                pos = 1;
                break;
            case R.id.child2:
                pos = 2;
                break;
            case R.id.child3:
                pos = 3;
                break;
            case R.id.child4:
                pos = 4;
                break;
            case R.id.child5:
                pos = 5;
                break;
            case R.id.child6:
                pos = 6;
                break;
            case R.id.child7:
                pos = 7;
                break;
        }

        String app = Preferences.getInstance().getTouchApp(pos);
        if (TextUtils.isEmpty(app) || !app.contains("-")) {
            animateTouchButton(0, false);
            Intent intent = new Intent(getContext(), TouchChooseAppActivity.class);
            intent.putExtra("position", pos);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            expanded = true;
            updateChildVisibility();
        }
        return true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (windowManager != null) {
            windowManager.removeView(this);
            windowManager = null;
        }
    }

}
