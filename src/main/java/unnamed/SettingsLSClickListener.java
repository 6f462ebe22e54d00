/*
 * Routes clicks on the settings screen to one of eleven numbered cases or a default, chosen by the
 * type byte fixed at construction, so one class serves many buttons. Actions either change views
 * directly (emoji list, sliding panels, a select dialog), hand work to SettingsLSTask through
 * Tasks.call, or end the screen: case 5 saves the header and wallpaper choices and finishes with a
 * result, and case 4 finishes with RESULT_CANCELED.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;
import com.ralrefen.openlauncher.widget.NHeaderTvTime;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public final class SettingsLSClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; values 0 to 10 have their own case and any other value takes
     * the emoji-panel branch.
     */
    public final byte type;

    public SettingsLSClickListener(SettingsLSLayout layout, byte b) {
        this.layout = layout;
        this.type = b;
    }

    public final SettingsLSLayout layout;

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        SettingsLSLayout activity = this.layout;
        switch (b) {
            case 0:
                int i = SettingsLSLayout.defaultValue;
                // The guard keeps an empty list from throwing on remove(-1); the text is refreshed
                // either way.
                if (activity.emojiList.size() > 0) {
                    activity.emojiList.remove(activity.emojiList.size() - 1);
                }
                activity.refreshEmojiText();
                return;
            case 1:
                int i2 = SettingsLSLayout.defaultValue;
                activity.binding.flLoading.setVisibility(View.VISIBLE);
                Tasks.call(new SettingsLSTask(activity, (byte) 5));
                return;
            case 2:
                int i3 = SettingsLSLayout.defaultValue;
                Tasks.call(new SettingsLSTask(activity, (byte) 1));
                return;
            case 3:
                int i4 = SettingsLSLayout.defaultValue;
                Tasks.call(new SettingsLSTask(activity, (byte) 4));
                // Slides the set panel down only when it is VISIBLE and at rest at translation 0,
                // moving it by its height plus genpx(24) so it leaves its place; the listener
                // built with type 4 is attached to that animation.
                if (activity.binding.flSet.getVisibility() == 0 && activity.binding.llSet.getTranslationY() == 0.0f) {
                    ViewPropertyAnimator translationY = activity.binding.llSet.animate().translationY((float) (activity.binding.llSet.getHeight() + BaseUtils.genpx(activity, 24)));
                    translationY.setListener(new SettingsLSAnimatorListener(activity, (byte) 4)).start();
                    return;
                }
                return;
            case 4:
                int i5 = SettingsLSLayout.defaultValue;
                // 0 is Activity.RESULT_CANCELED, so the caller gets no data.
                activity.setResult(0);
                activity.finish();
                return;
            case 5:
                int i6 = SettingsLSLayout.defaultValue;
                ArrayList arrayList = activity.emojiList;
                // Style picks the save path: 0 stores header settings in preferences; any other
                // style updates the wallpaper item, except style 2 with no emoji, which just
                // cancels.
                int i7 = activity.style;
                if (i7 == 0) {
                    Preferences.getInstance().putInt(R.string.pref_key__ls_custom_header_color, activity.headerColor.getCurrentColor());
                    final PreferenceStore store = Preferences.getInstance();
                    store.putInt(R.string.pref_key__ls_custom_header_typeface, activity.headerTypefacePosition);
                    store.putInt(R.string.pref_key__ls_custom_header_typeface_int, activity.headerTypefaceInt);
                    // The time view's height is saved only when it needs layout; otherwise 0 is
                    // stored in its place.
                    if (((NHeaderTvTime) activity.binding.nHeaderTimeEdit.binding.timeText).needsLayout) {
                        Preferences.getInstance().putInt(R.string.pref_key__ls_custom_header_time_height,
                                ((NHeaderTvTime) activity.binding.nHeaderTimeEdit.binding.timeText).getLayoutParams().height);
                    } else {
                        Preferences.getInstance().putInt(R.string.pref_key__ls_custom_header_time_height, 0);
                    }
                    // The overlay service instance may be absent, so the redraw is skipped when it
                    // is null.
                    OverlayService overlayService = OverlayService.overlayService;
                    if (overlayService != null) {
                        overlayService.drawNC(null);
                    }
                    activity.setResult(0);
                    activity.finish();
                } else if (i7 != 2 || !arrayList.isEmpty()) {
                    if (activity.wallpaperItem != null) {
                        activity.wallpaperItem.setHeaderColor(activity.headerColor.getCurrentColor());
                        activity.wallpaperItem.setHeaderTypefacePosition(activity.headerTypefacePosition);
                        activity.wallpaperItem.setHeaderTypefaceInt(activity.headerTypefaceInt);
                        if (activity.lsColor != null) {
                            activity.wallpaperItem.setLsColor(activity.lsColor.getCurrentColor());
                        }
                        if (activity.style == 2) {
                            activity.wallpaperItem.setLsEmoji(arrayList);
                        }
                        // Persists the item, then writes the preview bitmap as ls.jpg in
                        // files/wallpaperNew/<id>/, then returns the item to the caller as the
                        // data extra with RESULT_OK (-1).
                        Application.instance.getDatabase().updateNewWallpaper(activity.wallpaperItem);
                        LauncherUtils.saveBitmapAsJpg(activity.binding.wallpaperPreview.getBitmap(), activity.getFilesDir().getPath() + "/wallpaperNew/" + activity.wallpaperItem.getId() + "/", "ls.jpg");
                        Intent intent = new Intent();
                        intent.putExtra("data", activity.wallpaperItem);
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else if (activity.binding.flSet.getVisibility() == 8) {
                        // Alpha is set to 0 before the panel becomes VISIBLE; task type 3 is
                        // posted to llSet and runs after this click returns.
                        activity.binding.flSet.setAlpha(0.0f);
                        activity.binding.flSet.setVisibility(View.VISIBLE);
                        DemoWallpaperNew demoWallpaperNew = activity.binding.setDemoWallpaperNew;
                        Bitmap bitmap = activity.binding.wallpaperPreview.getBitmap();
                        demoWallpaperNew.binding.ivLS.setImageBitmap(bitmap);
                        Tasks.call(new BitmapTask(demoWallpaperNew, bitmap, (byte) 1));
                        activity.binding.setDemoWallpaperNew.setHeaderStyle(activity.headerColor.getCurrentColor(), activity.headerTypefacePosition, activity.headerTypefaceInt);
                        activity.binding.llSet.post(new SettingsLSTask(activity, (byte) 3));
                    }
                } else {
                    // Style 2 with an empty emoji list: nothing is saved.
                    activity.setResult(0);
                    activity.finish();
                }
                return;
            case 6:
                int i8 = SettingsLSLayout.defaultValue;
                activity.hideBottomPanel();
                activity.hideLeftPanel();
                activity.hideRightPanel();
                return;
            case 7:
                int i9 = SettingsLSLayout.defaultValue;
                activity.hideBottomPanel();
                return;
            case 8:
                int i10 = SettingsLSLayout.defaultValue;
                activity.hideRightPanel();
                return;
            case 9:
                int i11 = SettingsLSLayout.defaultValue;
                // Select is handled by SettingsLSDialogListener type 3; Cancel uses DialogAction
                // type 22.
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setPositiveButton(activity.getString(R.string.select), new SettingsLSDialogListener(activity, (byte) 3));
                dialog.setNegativeButton(activity.getString(com.alnolor.base.R.string.cancel), new DialogAction((byte) 22));
                dialog.cancelable = true;
                dialog.closeOnAction = true;
                dialog.build();
                dialog.show();
                return;
            case 10:
                int i12 = SettingsLSLayout.defaultValue;
                // Runs only when the color panel is GONE (8): it starts transparent and one width
                // off to the right, then animates to full alpha at its resting place; the listener
                // is cleared so one left from an earlier animation on this view does not fire.
                if (activity.binding.llColor.getVisibility() == 8) {
                    activity.binding.llColor.setAlpha(0.0f);
                    activity.binding.llColor.setTranslationX((float) activity.binding.llColor.getWidth());
                    activity.binding.llColor.setVisibility(View.VISIBLE);
                    ViewPropertyAnimator listener = activity.binding.llColor.animate().alpha(1.0f).translationX(0.0f).setListener(null);
                    listener.start();
                    return;
                }
                return;
            default:
                int i13 = SettingsLSLayout.defaultValue;
                if (activity.binding.llEmoji.getVisibility() == 8) {
                    activity.binding.llEmoji.setAlpha(0.0f);
                    // Mirror of case 10 for the emoji panel, entering from the left by its
                    // negative width; reached for type 11 or any other value.
                    activity.binding.llEmoji.setTranslationX((float) (-activity.binding.llEmoji.getWidth()));
                    activity.binding.llEmoji.setVisibility(View.VISIBLE);
                    ViewPropertyAnimator listener2 = activity.binding.llEmoji.animate().alpha(1.0f).translationX(0.0f).setListener(null);
                    listener2.start();
                    return;
                }
                return;
        }
    }
}
