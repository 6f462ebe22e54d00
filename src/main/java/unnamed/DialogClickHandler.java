/*
 * Handles a click in one of many dialogs, choosing the action from the kind byte given at
 * construction and treating target as the object that kind expects. Each branch casts target to
 * its own type, so a handler built with a kind and a target of another type fails with
 * ClassCastException on click. The int passed to onClick is read as a chosen list index by kinds
 * 11 and 12 and ignored elsewhere. Kinds 0, 1, 2 and 6 run the same item removal, while kind 8
 * hides an app instead of deleting it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.Toast;

import com.ralrefen.openlauncher.activity.FinishRecorderActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsDesktop;
import com.ralrefen.openlauncher.activity.settings.SettingsFontsDetail;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.model.Item;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.io.File;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 14 takes the default branch.
     */
    public final byte kind;
    /**
     * Object the dialog acts on; its runtime type must match the kind, as shown by the cast in
     * each branch.
     */
    public final Object target;

    public DialogClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = n;

        switch (this.kind) {
            // Any unlisted kind, including negative bytes, cancels the pending JavaScript prompt,
            // so target must then be a JsPromptResult.
            default: {
                ((JsPromptResult) this.target).cancel();
                return;
            }
            // Kind 14 reports the download as failed with a fixed user-cancel message.
            case 14: {
                ((DownloadRequest) this.target).fail("User canceled the download.");
                return;
            }
            // Kind 13 shows the theme screen's loading view first, then hands a ThemeApplyTask
            // built on this handler to Tasks.call.
            case 13: {
                ((ThemeDetailActivity) this.target).binding.loadingView.setVisibility(View.VISIBLE);
                Tasks.call(new ThemeApplyTask(this, (byte) 0));
                return;
            }
            case 12: {
                // Kind 12: n is the chosen units index; when it equals the stored units nothing is
                // written, so no forced weather update is flagged.
                WeatherOptionsPrompt weatherPrompt = (WeatherOptionsPrompt) this.target;
                if (Preferences.getInstance().getWeatherUnits() != n2) {
                    SettingsWeather settingsWeather = weatherPrompt.activity;
                    // On a change, the settings activity result is set, a forced weather update is
                    // flagged and the new units are stored, all before the label is redrawn.
                    settingsWeather.setResult(-1);
                    Preferences.getInstance().putBoolean(R.string.pref_key__weather_force_update, true);
                    Preferences.getInstance().putInt(R.string.pref_key__weather_units, n2);
                    // The label follows the stored value read back: 0 shows the C string, 1 the F
                    // string and any other value the K string, so picking index 2 shows K.
                    switch (Preferences.getInstance().getWeatherUnits()) {
                        default:
                            ((TextViewExt) weatherPrompt.activity.binding.unitsValue).setText((CharSequence) settingsWeather.getString(R.string.settings_weather_units_k));
                            return;
                        case 1:
                            ((TextViewExt) weatherPrompt.activity.binding.unitsValue).setText((CharSequence) settingsWeather.getString(R.string.settings_weather_units_f));
                            return;
                        case 0:
                            break;
                    }
                    ((TextViewExt) weatherPrompt.activity.binding.unitsValue).setText((CharSequence) settingsWeather.getString(R.string.settings_weather_units_c));
                    return;
                }
                return;
            }
            case 11: {
                WeatherOptionsPrompt weatherPrompt = (WeatherOptionsPrompt) this.target;
                // Kind 11 stores the delay in steps of 30: index 0 gives 30, index 3 gives (3 + 1)
                // * 30 = 120.
                Preferences.getInstance().putInt(R.string.pref_key__weather_delay_time, (n2 + 1) * 30);
                SettingsWeather settingsWeather = weatherPrompt.activity;
                // The label reads the stored delay back, with 60 as the default if absent, and
                // appends the localized minutes word, so index 3 shows 120 followed by that word.
                final WeatherSettingsBinding weatherBinding = settingsWeather.binding;
                ((TextViewExt) weatherBinding.delayValue).setText((CharSequence) (Preferences.getInstance().getInt(R.string.pref_key__weather_delay_time, 60) + " " + settingsWeather.getString(com.alnolor.base.R.string.minutes)));
                return;
            }
            case 10: {
                FontApplyPrompt fontPrompt = (FontApplyPrompt) this.target;
                // Kind 10 flags that a restart is needed, opens the home screen and finishes the
                // font detail activity.
                Preferences.getInstance().setNeedsRestart(true);
                SettingsFontsDetail settingsFontsDetail = fontPrompt.activity;
                Intent homeIntent;
                try {
                    // If createHomeIntent throws, an explicit Intent for Home with two added flags
                    // is used instead, so the home screen is still started.
                    homeIntent = LauncherUtils.createHomeIntent(settingsFontsDetail);
                } catch (Exception ignored) {
                    homeIntent = new Intent(settingsFontsDetail, Home.class);
                    homeIntent.addFlags(65536);
                    homeIntent.addFlags(268435456);
                }
                settingsFontsDetail.startActivity(homeIntent);
                settingsFontsDetail.finish();
                return;
            }
            // Kind 9 asks the SettingsDesktop host for the contacts read permission with request
            // code 1256, which its permission result handler receives back.
            case 9: {
                ((SettingsDesktop) ((ContactsPermissionPrompt) this.target).host).requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1256);
                return;
            }
            case 8: {
                ItemMenuListener hidePrompt = (ItemMenuListener) this.target;
                // Kind 8 hides the app: its database state becomes Gone first, and the on-screen
                // cleanup below runs only while a Home instance exists.
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                Item app = hidePrompt.item;
                final Item local = (Item) hidePrompt.item;
                homeDatabase.setItemState(app, ItemState.Gone);
                final Home home = Home.instance;
                if (home != null) {
                    // Views on the current desktop page whose AppItemView item id equals the
                    // hidden item's id are removed, then moveAllItemsToPage is called with the
                    // desktop's current item index before the layout is updated.
                    for (final View cell : home.binding.desktop.getCurrentPage().getAllCells()) {
                        if (cell instanceof AppItemView && local.getId().equals(((AppItemView) cell).getItem().getId())) {
                            Home.instance.binding.desktop.getCurrentPage().removeView(cell);
                        }
                    }
                    Home.instance.binding.desktop.getCurrentPage().moveAllItemsToPage(Home.instance.binding.desktop.getCurrentItem());
                    Home.instance.binding.desktop.updateLayout();
                    // The dock's current page gets the same id-matched removal; only the current
                    // pages of desktop and dock are scanned.
                    for (final View cell : Home.instance.binding.dock.getCurrentPage().getAllCells()) {
                        if (cell instanceof AppItemView && local.getId().equals(((AppItemView) cell).getItem().getId())) {
                            Home.instance.binding.dock.getCurrentPage().removeView(cell);
                        }
                    }
                    Home.instance.binding.dock.updateLayout();
                    // The toast replaces the xxxxxx placeholder in the hide message with the app
                    // name string.
                    Toast.makeText(Home.instance, (CharSequence) Home.instance.getString(R.string.toast_hide_app).replace("xxxxxx", Home.instance.getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                    AppManager.getInstance(hidePrompt.activity).showApps = null;
                    // The app library refresh is skipped when Home's binding is null, while
                    // refreshAll still runs.
                    if (Home.instance.binding != null) {
                        Home.instance.binding.appLibrary.refresh(false);
                    }
                    Home.instance.refreshAll();
                }
                return;
            }
            case 7: {
                Home home = (Home) this.target;
                // Kind 7 hides the contact search views and also turns the contacts search
                // preference off, so the choice outlasts this screen.
                home.binding.imageN.setVisibility(View.GONE);
                home.binding.linearM.setVisibility(View.GONE);
                Preferences.getInstance().putBoolean(R.string.pref_key__enable_search_contacts, false);
                return;
            }
            case 6: {
                ItemMenuListener optionsPrompt = (ItemMenuListener) this.target;
                Item app = optionsPrompt.item;
                final Home home = Home.instance;
                if (home != null) {
                    if (home.binding != null) {
                        // Kind 6 removes the item from dock and desktop, checking Home's binding
                        // before each, and updates both layouts.
                        Home.instance.binding.dock.removeItem(app);
                        Home.instance.binding.dock.updateLayout();
                    }
                    if (Home.instance.binding != null) {
                        Home.instance.binding.desktop.removeItem(app);
                        Home.instance.binding.desktop.updateLayout();
                    }
                }
                // The database delete runs even when no Home instance exists, so the stored item
                // is removed regardless of what is on screen.
                HomeDatabase.getInstance().deleteItem(app, false);
                return;
            }
            case 5: {
                RecorderDiscardPrompt discardPrompt = (RecorderDiscardPrompt) this.target;
                FinishRecorderActivity finishRecorderActivity = discardPrompt.activity;
                // Kind 5 discards a recording: the file is deleted directly and, on API 29 and
                // above, the entry at RecorderState.outputUri is deleted too; an exception there
                // is swallowed so the activity still finishes.
                new File(discardPrompt.activity.filePath).delete();
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        finishRecorderActivity.getContentResolver().delete(RecorderState.outputUri, null, null);
                    }
                } catch (Exception exception) {
                }
                // After deletion the path is passed to the media scanner, with a
                // ScanCompletedListener of kind 0 for the result, and the activity then finishes
                // without waiting for it.
                MediaScannerConnection.scanFile(finishRecorderActivity, new String[]{finishRecorderActivity.filePath}, null, new ScanCompletedListener((byte) 0));
                finishRecorderActivity.finish();
                return;
            }
            case 4: {
                Activity activity = (Activity) this.target;
                // Kind 4 opens the overlay permission screen for this package with request code
                // 1252; when no activity resolves the intent, the click does nothing.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse((String) ("package:" + activity.getPackageName())));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, 1252);
                    return;
                }
                return;
            }
            case 3: {
                // Kind 3 opens the notification policy access settings from the
                // ControlCenterView's context, again only if some activity resolves the intent.
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                intent.addFlags(268435456);
                ControlCenterView controlCenterView = (ControlCenterView) this.target;
                if (intent.resolveActivity(controlCenterView.getContext().getPackageManager()) != null) {
                    controlCenterView.getContext().startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                // Kind 2 performs the same removal as kind 6.
                ItemMenuListener removalPrompt = (ItemMenuListener) this.target;
                Item app = removalPrompt.item;
                final Home home = Home.instance;
                if (home != null) {
                    if (home.binding != null) {
                        Home.instance.binding.dock.removeItem(app);
                        Home.instance.binding.dock.updateLayout();
                    }
                    if (Home.instance.binding != null) {
                        Home.instance.binding.desktop.removeItem(app);
                        Home.instance.binding.desktop.updateLayout();
                    }
                }
                HomeDatabase.getInstance().deleteItem(app, false);
                return;
            }
            case 1: {
                // Kind 1 performs the same removal as kind 6.
                ItemMenuListener removalPrompt = (ItemMenuListener) this.target;
                Item app = removalPrompt.item;
                final Home home = Home.instance;
                if (home != null) {
                    if (home.binding != null) {
                        Home.instance.binding.dock.removeItem(app);
                        Home.instance.binding.dock.updateLayout();
                    }
                    if (Home.instance.binding != null) {
                        Home.instance.binding.desktop.removeItem(app);
                        Home.instance.binding.desktop.updateLayout();
                    }
                }
                HomeDatabase.getInstance().deleteItem(app, false);
                return;
            }
            case 0:
        }
        // Only kind 0 reaches this point, by falling out of the empty case 0; every other branch
        // returns inside the switch. It repeats the kind 6 removal.
        ItemMenuListener removalPrompt = (ItemMenuListener) this.target;
        Item app = removalPrompt.item;
        final Home home = Home.instance;
        if (home != null) {
            if (home.binding != null) {
                Home.instance.binding.dock.removeItem(app);
                Home.instance.binding.dock.updateLayout();
            }
            if (Home.instance.binding != null) {
                Home.instance.binding.desktop.removeItem(app);
                Home.instance.binding.desktop.updateLayout();
            }
        }
        HomeDatabase.getInstance().deleteItem(app, false);
    }

}
