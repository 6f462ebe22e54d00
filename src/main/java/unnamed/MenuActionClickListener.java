/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with a byte action code, and onClick switches on that code, casts the target to the type
 * that branch expects and runs the branch. Most list branches follow one path: they read the
 * holder's adapter position, reject it when it is negative or past the adapter's items, then reach
 * the owning activity or fragment through adapter.listener and change its lists, preferences or
 * the home database. Several branches pass follow-up work to other listeners built with their own
 * byte codes, and the album dialogs made by codes 15 and 16 wire their cancel buttons back to this
 * class with codes 23 and 24. Code 11 hands off to handleMenuAction, which serves the item popup
 * menu and branches again on the row's view type.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorlarix.appcon.camera.view.PhotoMoreView;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WeatherSearchLocation;
import com.ralrefen.openlauncher.activity.settings.SettingsAL;
import com.ralrefen.openlauncher.activity.settings.SettingsALChild;
import com.ralrefen.openlauncher.activity.settings.SettingsALChildSelect;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsAppDefault;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLock;
import com.ralrefen.openlauncher.activity.settings.SettingsHideApps;
import com.ralrefen.openlauncher.activity.settings.SettingsHideAppsSelect;
import com.ralrefen.openlauncher.activity.settings.SettingsTouchSelectAction;
import com.ralrefen.openlauncher.activity.settings.WallpaperActivity;
import com.ralrefen.openlauncher.activity.settings.WallpaperActivityPreview;
import com.ralrefen.openlauncher.model.AlSelectItem;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppDefaultItem;
import com.ralrefen.openlauncher.model.AppLockItem;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.model.HideAppItem;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.SMChild;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is set on one view. The pair (target, actionCode) is fixed at construction, and
 * every click runs the same branch, so the target passed in must have the runtime type that branch
 * casts to; a mismatch surfaces as a ClassCastException on the first click, not at construction.
 */
public final class MenuActionClickListener implements View.OnClickListener {

    /**
     * The object each branch casts and works on: a view holder, an activity, a Runnable, a dialog
     * holder or an overlay view, depending on actionCode. It is never replaced after construction.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Codes 0 through 28 have their own cases; any other value
     * falls into the default branch, which expects an OverlayControlPanel target.
     */
    public final byte actionCode;

    /**
     * Stores both values as given, with no check that the target suits the code; that check
     * happens only through the casts in onClick.
     */
    public MenuActionClickListener(Object target, byte actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    /**
     * Exactly one branch runs per click. Branches that find no valid position or no listener
     * simply do nothing, so a click on a row that is being removed or rebound is silently ignored.
     */
    @Override
    public final void onClick(View v) {

        switch (actionCode) {

            // Renames a category: opens a text input dialog whose title and buttons come from
            // string resources and whose field starts with the category's current name.
            case 0: {
                final CategoryViewHolder holder = (CategoryViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                // getBindingAdapterPosition returns a negative value when the holder is not bound,
                // so both bounds are checked before indexing; for example with 3 items, positions
                // 0 to 2 pass while -1 or 3 do nothing.
                if (holder.getBindingAdapterPosition() >= 0 && ((ArrayList) adapter.items).size() > holder.getBindingAdapterPosition()) {
                    final CategoryClickListener listener = (CategoryClickListener) adapter.listener;
                    if (listener != null) {
                        AppCategory category = (AppCategory) ((ArrayList) adapter.items).get(holder.getBindingAdapterPosition());
                        // The listener's activity is the categories settings screen; it serves as
                        // the Context for the builder and its string lookups.
                        Context context = (SettingsAL) listener.activity;
                        InputDialogBuilder builder = new InputDialogBuilder(context);
                        builder.title = context.getString(R.string.dialog_edit_icon_name);
                        builder.positiveText = context.getText(R.string.ok);
                        builder.negativeText = context.getText(com.alnolor.base.R.string.cancel);
                        String name = category.getName();
                        // The callback carries the listener and the category so the confirmed text
                        // can be applied to that exact category object; it is attached to the
                        // builder below as the input callback.
                        RenameCategoryCallback callback = new RenameCategoryCallback(listener, category, false, (byte) 8);
                        // The input callback and prefill are set only when the freshly made
                        // builder has no custom view; if it does, throwIllegalState is called with
                        // the message instead and no dialog is shown.
                        if (builder.customView == null) {
                            builder.inputCallback = callback;
                            builder.inputPrefill = name;
                            // Allowing empty input means the positive button stays usable even
                            // when the user clears the field.
                            builder.inputAllowEmpty = true;
                            new InputDialog(builder).show();
                        } else {
                            ErrorUtils.throwIllegalState("You cannot set content() when you're using a custom view.");
                        }
                    }
                }
                break;
            }

            // Treats the click exactly like a hardware back press on the target activity.
            case 1: {
                ((Activity) target).onBackPressed();
                break;
            }


            // Runs the target Runnable on the click's thread, so whatever it does happens on the
            // UI thread.
            case 2: {
                ((Runnable) target).run();
                break;
            }

            // Toggles whether an app belongs to the category being edited and saves the change.
            case 3: {
                final AppSelectViewHolder holder = (AppSelectViewHolder) target;
                final AppSelectAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < ((ArrayList) adapter.items).size()) {
                    if (adapter.listener != null) {
                        final int position = holder.getBindingAdapterPosition();
                        final AppSelectListener listener = (AppSelectListener) adapter.listener;
                        final SettingsALChildSelect activity = (SettingsALChildSelect) listener.activity;
                        // The row is looked up in the activity's own items list with the adapter
                        // position, so that list must keep the same order as the adapter's items.
                        AlSelectItem item = (AlSelectItem) activity.items.get(position);
                        App app = item.getApp();

                        // Example with the activity's categoryId 4: an app in 4 whose default is 2
                        // goes back to 2; an app in 4 whose default is also 4 is moved to category
                        // 9; an app in any other category, say 7, is moved into 4.
                        if (app.getCategoryId() == activity.categoryId) {
                            if (app.getCategoryId() == item.getDefaultCategoryId()) {
                                app.setCategoryId(9);
                            } else {
                                app.setCategoryId(item.getDefaultCategoryId());
                            }
                        } else {
                            app.setCategoryId(activity.categoryId);
                        }
                        // The new category is persisted through the app manager before only that
                        // one row is redrawn; changed records that at least one app moved during
                        // this screen.
                        activity.appManager.updateApp(app);
                        activity.adapter.notifyItemChanged(position);
                        activity.changed = true;
                    }
                }
                break;
            }

            // Opens the picker panel for one default-app slot, filled with installed apps that can
            // handle that slot's intent.
            case 4: {
                final AppDefaultViewHolder holder = (AppDefaultViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < ((ArrayList) adapter.items).size()) {
                    if (adapter.listener != null) {
                        final AppDefaultClickListener listener = (AppDefaultClickListener) (adapter.listener);
                        final int position = holder.getBindingAdapterPosition();
                        final SettingsAppDefault settingsAppDefault = (SettingsAppDefault) listener.activity;

                        final ArrayList data = settingsAppDefault.defaultItems;
                        final ArrayList data2 = settingsAppDefault.apps;

                        // selectedId is the slot being edited; code 5 reads it when an app is
                        // picked and then resets it to 0.
                        settingsAppDefault.selectedId = ((AppDefaultItem) data.get(position)).getId();
                        ((RelativeLayout) settingsAppDefault.binding.selectLayout).setVisibility(View.VISIBLE);

                        // Asks the package manager for every activity that resolves the slot's
                        // intent, with no flags.
                        List<ResolveInfo> activityList = settingsAppDefault.getPackageManager().queryIntentActivities(AppDefaultItem.getIntent(settingsAppDefault.selectedId), 0);
                        // The shared apps list is cleared and refilled in place, so the app
                        // adapter bound to it sees the new contents; resolved packages the app
                        // manager does not know are dropped.
                        data2.clear();
                        for (ResolveInfo info : activityList) {

                            App app = AppManager.getInstance(settingsAppDefault).findAppByPackage(info.activityInfo.packageName);
                            if (app != null) {
                                data2.add(app);
                            }

                        }

                        // The adapter is refreshed before the panel fades in, and the panel is
                        // made VISIBLE first so the alpha animation to 1 can be seen; any old
                        // animation listener is cleared so it cannot react to this one.
                        settingsAppDefault.appAdapter.notifyDataSetChanged();

                        ((RelativeLayout) settingsAppDefault.binding.selectLayout).animate().alpha(1f).setListener(null).start();
                    }
                }
                break;
            }

            // Assigns the picked app to the slot chosen in code 4, stores it in preferences and,
            // when both apps have icons on the home screen, swaps those icons' places.
            case 5: {
                final AppChoiceViewHolder holder = (AppChoiceViewHolder) target;
                final BasicListAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < ((ArrayList) adapter.items).size()) {
                    if (adapter.listener != null) {
                        final int position = holder.getBindingAdapterPosition();
                        AppChoiceListener listener = (AppChoiceListener) adapter.listener;

                        // The changed flag is set before anything else, so it is set even if a
                        // later step fails.
                        AppSettings.get().setDefaultAppChanged(true);
                        SettingsAppDefault settingsAppDefault = (SettingsAppDefault) listener.activity;

                        // Indexes the apps list that code 4 filled, so the picked row and the list
                        // must still match.
                        App selectedApp = (App) settingsAppDefault.apps.get(position);

                        PreferenceStore appSettings = AppSettings.get();
                        // The preference key is the resource prefix followed by the slot id; for
                        // example slot id 3 gives the prefix with "3" appended, and its value is
                        // the picked package name.
                        String key_app_default_ = ((Context) appSettings.context).getString(R.string.pref_key__app_default_) + settingsAppDefault.selectedId;
                        String packageName = selectedApp.getPackageName();
                        SharedPreferences pref = (SharedPreferences) appSettings.preferences;
                        // apply() writes the preference in the background and returns at once, so
                        // the value is readable in memory right away.
                        pref.edit().putString(key_app_default_, packageName).apply();

                        // Only the entry whose id equals selectedId is updated; other slots are
                        // left untouched.
                        for (Object entry : settingsAppDefault.defaultItems) {
                            AppDefaultItem appDefaultItem = (AppDefaultItem) entry;
                            if (appDefaultItem.getId() == settingsAppDefault.selectedId) {
                                // app1 is the slot's previous app, whose home icon will trade
                                // places with the new app's icon.
                                App app1 = appDefaultItem.getApp();

                                // item1 will hold the home item of the previous app and item2 that
                                // of the picked app; either stays null if the app has no icon.
                                Item item1 = null, item2 = null;

                                // The dock is scanned first and the desktop second, and each match
                                // overwrites the earlier one, so a desktop icon wins over a dock
                                // icon and the last match found in each scan is kept.
                                if (Home.instance != null && Home.instance.homeViews != null) {
                                    for (CellContainer page : Home.instance.homeViews.dock.getPages()) {
                                        for (View view : page.getAllCells()) {
                                            if (view instanceof AppItemView) {
                                                Item item = ((AppItemView) view).getItem();
                                                // Items without an intent are skipped before the
                                                // package and class names are compared.
                                                if (item.getIntent() != null) {
                                                    if (item.getPackageName().equals(app1.getPackageName()) && item.getClassName().equals(app1.getClassName())) {
                                                        item1 = item;
                                                    }
                                                    if (item.getPackageName().equals(selectedApp.getPackageName()) && item.getClassName().equals(selectedApp.getClassName())) {
                                                        item2 = item;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (Home.instance != null && Home.instance.homeViews != null) {
                                    for (CellContainer page : Home.instance.homeViews.desktop.getPages()) {
                                        for (View view : page.getAllCells()) {
                                            if (view instanceof AppItemView) {
                                                Item item = ((AppItemView) view).getItem();
                                                if (item.getIntent() != null) {
                                                    if (item.getPackageName().equals(app1.getPackageName()) && item.getClassName().equals(app1.getClassName())) {
                                                        item1 = item;
                                                    }
                                                    if (item.getPackageName().equals(selectedApp.getPackageName()) && item.getClassName().equals(selectedApp.getClassName())) {
                                                        item2 = item;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // The swap runs only when both apps were found. Example: previous
                                // app in the dock at x 0, y 2 on page 0, picked app on the desktop
                                // at x 1, y 3 on page 2; afterwards the previous app sits on the
                                // desktop at 1, 3 on page 2 and the picked app in the dock at 0, 2
                                // on page 0.
                                if (item1 != null && item2 != null) {
                                    // All four fields of both items are copied out first, since
                                    // item1 is overwritten before item2 takes item1's old values.
                                    int tmpPositionX = item1.getX();
                                    int tmpPositionY = item1.getY();
                                    int tmpPositionX2 = item2.getX();
                                    int tmpPositionY2 = item2.getY();

                                    ContainerType tmpItemPosition = item1.getItemPosition();
                                    ContainerType tmpItemPosition2 = item2.getItemPosition();

                                    int tmpPosPage1 = item1.getPage();
                                    int tmpPosPage2 = item2.getPage();

                                    item1.setX(tmpPositionX2);
                                    item1.setY(tmpPositionY2);
                                    item1.setItemPosition(tmpItemPosition2);
                                    item1.setPage(tmpPosPage2);

                                    item2.setX(tmpPositionX);
                                    item2.setY(tmpPositionY);
                                    item2.setItemPosition(tmpItemPosition);
                                    item2.setPage(tmpPosPage1);

                                    // Only the Item objects and their database rows change in this
                                    // block; both rows are written with each item's new page and
                                    // container.
                                    HomeDatabase.getInstance().updateItemRow(item1, item1.getPage(), item1.getItemPosition());
                                    HomeDatabase.getInstance().updateItemRow(item2, item2.getPage(), item2.getItemPosition());
                                }


                                // The slot takes the picked app whether or not a home-screen swap
                                // happened.
                                appDefaultItem.setApp(selectedApp);
                            }
                        }
                        // Resetting selectedId to 0 ends the selection, then the slot list is
                        // redrawn and the panel fades to alpha 0; its visibility is not changed
                        // here.
                        settingsAppDefault.selectedId = 0;
                        settingsAppDefault.defaultAdapter.notifyDataSetChanged();

                        ((RelativeLayout) settingsAppDefault.binding.selectLayout).animate().alpha(0f).setListener(null).start();
                    }
                }
                break;
            }

            // Flips the lock flag of the clicked app, redraws that row, then asks the owning
            // screen to refresh its list.
            case 6: {
                final AppLockViewHolder holder = (AppLockViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < ((ArrayList) adapter.items).size()) {
                    final AppLockItem dataSet = (AppLockItem) ((ArrayList) adapter.items).get(holder.getBindingAdapterPosition());
                    // The flag is flipped and the row redrawn even when the adapter has no
                    // listener; only the refreshList call depends on it.
                    dataSet.setStatus(!dataSet.isStatus());
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    final OwnerListener listener = (OwnerListener) adapter.listener;
                    if (listener != null) {
                        final SettingsAppLock selectApp = (SettingsAppLock) listener.owner;
                        selectApp.refreshList();
                    }
                }
                break;
            }

            // Saves the clicked action for one touch slot and returns to the caller.
            case 7: {
                final TouchSelectHolder holder = (TouchSelectHolder) target;
                final TouchSelectActionAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < ((ArrayList) adapter.items).size()) {
                    if (adapter.listener != null) {
                        final int position = holder.getBindingAdapterPosition();
                        final OwnerListener listener = (OwnerListener) adapter.listener;
                        final SettingsTouchSelectAction activity = (SettingsTouchSelectAction) listener.owner;
                        // The result is set before onBackPressed so the calling screen receives
                        // RESULT_OK when this one finishes.
                        activity.setResult(Activity.RESULT_OK);
                        PreferenceStore appSettings = AppSettings.get();
                        String key = ((Context) appSettings.context).getString(R.string.pref_key__touch_custom_action_) + activity.touchIndex;
                        // The stored value is the list position itself, for example position 5 for
                        // touchIndex 2 under the prefix plus "2", so the action list must keep a
                        // fixed order for saved values to keep their meaning.
                        PrefsUtils.putInt((SharedPreferences) appSettings.preferences, key, position);
                        activity.adapter.notifyDataSetChanged();
                        activity.onBackPressed();
                    }
                }
                break;
            }

            // Opens the screen for choosing apps to hide.
            case 8: {
                final HideAppsViewHolder holder = (HideAppsViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                // Acts only on the row whose position equals the item count, that is, the extra
                // row after the last item; clicks on ordinary rows do nothing here.
                if (holder.getBindingAdapterPosition() == ((ArrayList) adapter.items).size()) {
                    if (adapter.listener != null) {
                        final HideAppsListener listener = (HideAppsListener) (adapter.listener);
                        final SettingsHideApps settingsHideApps = (SettingsHideApps) listener.activity;
                        settingsHideApps.startActivity(new Intent(settingsHideApps, SettingsHideAppsSelect.class));
                    }
                }
                break;
            }

            // Toggles one app between Gone and visible in the hide-apps search list.
            case 9: {
                final HideAppSearchViewHolder holder = (HideAppSearchViewHolder) target;
                final HideAppSearchAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && holder.getBindingAdapterPosition() < adapter.items.size()) {
                    HideAppItem item = (HideAppItem) adapter.items.get(holder.getBindingAdapterPosition());
                    // A failure while changing state is logged, and the row is still redrawn
                    // afterwards so it shows whatever state the item ended with.
                    try {
                        if (item.getCurrentState() == ItemState.Gone) {
                            item.changeToVisible();
                        } else {
                            item.setCurrentState(ItemState.Gone);
                        }
                    } catch (Exception e) {
                        Log.e("AppSearchViewHolder", e);
                    }
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                }
                break;
            }


            // Returns the chosen location row to the caller: the position goes into the
            // "positionTmp" extra, the result is set to OK, then the screen goes back.
            case 10: {
                final WeatherLocationViewHolder holder = (WeatherLocationViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && adapter.items.size() > holder.getBindingAdapterPosition()) {
                    if (adapter.listener != null) {
                        final int position = holder.getBindingAdapterPosition();
                        HostListener listener = (HostListener) adapter.listener;

                        Intent tmpIntent = new Intent();
                        tmpIntent.putExtra("positionTmp", position);

                        WeatherSearchLocation activity = (WeatherSearchLocation) listener.host;
                        activity.setResult(Activity.RESULT_OK, tmpIntent);
                        activity.onBackPressed();
                    }

                }

                break;
            }


            case 11: {
                handleMenuAction(v);
                break;
            }

            // Rows in the category detail list: the row after the last app shows an interstitial
            // ad, any other row removes that app from the category.
            case 12: {
                final ALChildViewHolder holder = (ALChildViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() < 0)
                    return;

                // When the position equals the item count the extra trailing row was clicked; the
                // ad is shown for the "inter_settings" placement and the follow-up runs in the
                // done callback.
                if (holder.getBindingAdapterPosition() == ((ArrayList) adapter.items).size()) {
                    ALChildListener listener = (ALChildListener) (adapter.listener);
                    if (listener != null) {
                        AdsInter.get().show((SettingsALChild) listener.activity, new AdsDoneCallback(listener, (byte) 9), true, false, "inter_settings", true);
                    }
                } else {
                    ALChildListener listener = (ALChildListener) (adapter.listener);
                    if (listener != null) {
                        final App app = (App) ((ArrayList) adapter.items).get(holder.getBindingAdapterPosition());
                        final SettingsALChild activity = (SettingsALChild) listener.activity;

                        // The app leaves the category's list before the adapter is told, so the
                        // refresh no longer shows it.
                        activity.category.apps.remove(app);
                        activity.adapter.notifyDataSetChanged();

                        // The removed app is moved to category 9 and saved through the app
                        // manager, and changed records that this screen modified data.
                        app.setCategoryId(9);
                        activity.appManager.updateApp(app);
                        activity.changed = true;
                    }
                }

                break;
            }

            // Opens the wallpaper preview for the clicked picker entry.
            case 13: {
                final WallpaperItemHolder holder = (WallpaperItemHolder) target;
                final PickerAdapter adapter = holder.adapter;

                // Only positions 0 through 9 start a preview; other positions, and a negative
                // unbound position, are ignored.
                if (holder.getBindingAdapterPosition() >= 0 && 10 > holder.getBindingAdapterPosition()) {

                    Intent intent = new Intent(((WallpaperActivity) adapter.activity), WallpaperActivityPreview.class);
                    // The preview screen receives the clicked position under the "position" extra.
                    intent.putExtra("position", holder.getBindingAdapterPosition());

                    ((WallpaperActivity) adapter.activity).startActivity(intent);

                }
                break;
            }

            // Toggles the clicked entry's selected flag and tells the listener which way it
            // changed.
            case 14: {
                final SelectableItemViewHolder holder = (SelectableItemViewHolder) target;
                final SimpleListAdapter adapter = holder.adapter;
                if (holder.getAdapterPosition() < 0)
                    return;

                // The flag is flipped before the listener is called, so onSelected and
                // onDeselected see the entry in its new state.
                if (((SelectableEntry) ((ArrayList) adapter.items).get(holder.getAdapterPosition())).selected) {
                    ((SelectableEntry) ((ArrayList) adapter.items).get(holder.getAdapterPosition())).selected = false;
                    SelectionListener listener = (SelectionListener) adapter.listener;
                    holder.getAdapterPosition();
                    listener.onDeselected((SelectableEntry) ((ArrayList) adapter.items).get(holder.getAdapterPosition()));
                } else {
                    ((SelectableEntry) ((ArrayList) adapter.items).get(holder.getAdapterPosition())).selected = true;
                    SelectionListener listener = (SelectionListener) adapter.listener;
                    holder.getAdapterPosition();
                    listener.onSelected((SelectableEntry) ((ArrayList) adapter.items).get(holder.getAdapterPosition()));
                }
                // The whole list is redrawn, not just one row, after the listener call.
                adapter.notifyDataSetChanged();
                break;
            }

            // Builds and shows a dialog for creating an album from the add-album row.
            case 15: {
                final AddAlbumViewHolder holder = (AddAlbumViewHolder) target;

                Fragment fragment = holder.fragment;
                // The AlbumDialog object owns the Dialog and the album listener; both buttons
                // below are given this object so they reach the same dialog.
                AlbumDialog dialogHolder = new AlbumDialog((byte) 18, false);
                dialogHolder.listener = holder.albumListener;
                Dialog dialog = new Dialog(fragment.getContext());
                dialogHolder.dialog = dialog;
                // A window feature has to be requested before setContentView adds content, which
                // is why this call comes first.
                dialog.getWindow().requestFeature(1);
                ((Dialog) dialogHolder.dialog).getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Window window = ((Dialog) dialogHolder.dialog).getWindow();
                // -1 by -1 is MATCH_PARENT in both directions. Together
                // with the transparent background, the layout file alone decides what is visible.
                window.setGravity(Gravity.CENTER);
                window.setLayout(-1, -1);
                ((Dialog) dialogHolder.dialog).setTitle(null);
                ((Dialog) dialogHolder.dialog).setContentView(R.layout.dialog_create_albums);
                ((Dialog) dialogHolder.dialog).setCancelable(true);
                // The save and cancel views and the title field are looked up in the layout just
                // set as content, so the layout must define these ids.
                View saveView = (TextView) ((Dialog) dialogHolder.dialog).findViewById(R.id.tvSave);
                View cancelView = (TextView) ((Dialog) dialogHolder.dialog).findViewById(R.id.tvCancel);
                EditText titleText = (EditText) ((Dialog) dialogHolder.dialog).findViewById(R.id.edtTitleAlbums);

                // Cancel is wired back to this class with code 23, which dismisses this dialog.
                cancelView.setOnClickListener(new MenuActionClickListener(dialogHolder, (byte) 23));

                // Save gets the dialog holder, the title field and the row holder together, so it
                // can read the entered title and close the same dialog.
                saveView.setOnClickListener(new MultiClickListener(dialogHolder, titleText, holder, (byte) 1));

                ((Dialog) dialogHolder.dialog).show();
                break;
            }

            // Same album dialog as code 15, but for the gallery screen with a GalleryAlbumDialog
            // holder.
            case 16: {
                final GalleryAddAlbumViewHolder holder = (GalleryAddAlbumViewHolder) target;

                final Fragment fragment = (GalleryFragment) holder.fragment;
                GalleryAlbumDialog dialogHolder = new GalleryAlbumDialog((byte) 16);
                dialogHolder.listener = holder.albumListener;
                Dialog dialog = new Dialog(fragment.getContext());
                dialogHolder.dialog = dialog;
                dialog.getWindow().requestFeature(1);
                ((Dialog) dialogHolder.dialog).getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Window window = ((Dialog) dialogHolder.dialog).getWindow();
                window.setGravity(Gravity.CENTER);
                // Full size in both directions, as in code 15, so the layout file alone decides
                // what shows.
                window.setLayout(-1, -1);
                ((Dialog) dialogHolder.dialog).setTitle(null);
                ((Dialog) dialogHolder.dialog).setContentView(R.layout.dialog_create_albums);
                ((Dialog) dialogHolder.dialog).setCancelable(true);
                View saveView = (TextView) ((Dialog) dialogHolder.dialog).findViewById(R.id.tvSave);
                View cancelView = (TextView) ((Dialog) dialogHolder.dialog).findViewById(R.id.tvCancel);
                EditText titleText = (EditText) ((Dialog) dialogHolder.dialog).findViewById(R.id.edtTitleAlbums);

                // Cancel uses code 24, which dismisses this GalleryAlbumDialog.
                cancelView.setOnClickListener(new MenuActionClickListener(dialogHolder, (byte) 24));
                saveView.setOnClickListener(new MultiClickListener(dialogHolder, titleText, holder, (byte) 2));

                ((Dialog) dialogHolder.dialog).show();
                break;
            }

            // Handles a click on one of a dialog's three buttons.
            case 17: {
                final DialogController holder = (DialogController) target;

                Message m = null;

                // The clicked view is compared by identity with each stored button, and a message
                // is taken only when that button has one set.
                if (v == holder.buttonPositive && holder.positiveMessage != null) {
                    // Message.obtain copies the stored message, so the original stays usable for
                    // later clicks after the copy is sent.
                    m = Message.obtain(holder.positiveMessage);
                } else if (v == holder.buttonNegative && holder.negativeMessage != null) {
                    m = Message.obtain(holder.negativeMessage);
                } else if (v == holder.buttonNeutral && holder.neutralMessage != null) {
                    m = Message.obtain(holder.neutralMessage);
                }

                if (m != null) {
                    m.sendToTarget();
                }

                // Message 1 with the dialog interface is sent on the holder's handler after every
                // click, whether or not a button message was sent.
                holder.handler.obtainMessage(1, holder.dialogInterface).sendToTarget();
                break;
            }

            // Shows the lock screen's options menu, anchored on the clicked view.
            case 18: {
                final AppLockPassActivity holder = (AppLockPassActivity) target;

                // The menu's one item (remove the lock) asks for the code first: TaggedWrapper
                // shows the entry for it and marks the unlock as a removal.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(holder, v);
                popupMenu.inflate(R.menu.popup_menu);
                // A new TaggedWrapper is made for each menu click, and its return value is passed
                // back as the menu listener's result.
                popupMenu.setOnMenuItemClickListener(item -> new TaggedWrapper(holder, (byte) 0).onLockRemoveRequested(null, item));
                popupMenu.show();
                break;
            }

            // Opens the clicked history entry through the adapter's listener.
            case 19: {
                final HistoryViewHolder holder = (HistoryViewHolder) target;
                final BasicListAdapter adapter = holder.adapter;

                final HistoryListener listener = (HistoryListener) adapter.listener;

                // An unbound or out-of-range position leaves the switch before the list is
                // indexed.
                if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= ((ArrayList) adapter.items).size())
                    break;
                final HistoryEntry entry = (HistoryEntry) adapter.items.get(holder.getAdapterPosition());
                listener.onHistoryClick(entry);
                break;
            }

            // Hides the notification layout, then starts the permission request for the clock
            // screen.
            case 20: {
                final ClockHomeActivity activity = (ClockHomeActivity) target;
                activity.notificationLayout.setVisibility(View.GONE);
                ClockPermissions.request(activity);
                break;
            }

            // Passes the clicked control-center item to the adapter's listener after the usual
            // position and listener checks.
            case 21: {
                final ControlCenterViewHolder holder = (ControlCenterViewHolder) target;
                final ControlCenterAdapter adapter = holder.adapter;
                if (holder.getBindingAdapterPosition() >= 0 && adapter.items.size() > holder.getBindingAdapterPosition()) {
                    if (adapter.listener != null) {
                        adapter.listener.onItemClick((ControlCenterItem) adapter.items.get(holder.getBindingAdapterPosition()));
                    }
                }

                break;
            }

            // Codes 22, 23 and 24 each close the Dialog kept by their holder type.
            case 22: {
                ((Dialog) ((DialogHolder) target).dialog).dismiss();
                break;
            }

            case 23: {
                ((Dialog) ((AlbumDialog) target).dialog).dismiss();
                break;
            }

            case 24: {
                ((Dialog) ((GalleryAlbumDialog) target).dialog).dismiss();
                break;
            }

            // Opens a favourite photo after an interstitial ad for the "appcon_gallery" placement.
            case 25: {

                final FavouriteViewHolder holder = (FavouriteViewHolder) target;
                final ListenerBridge listener = (ListenerBridge) holder.adapter.listener;

                // The position is read at click time and handed to the follow-up action, which
                // receives the listener, position and clicked view.
                final int position = holder.getAdapterPosition();
                final DispatchAdapter favouriteHolder = (DispatchAdapter) (listener.host);

                // The fragment's activity hosts the ad.
                FavourateFragment fav = (FavourateFragment) (favouriteHolder.target);

                AdsInter.get().show(fav.getActivity(), new FavouriteOpenAction(listener, position, v, (byte) 0), true, false, "appcon_gallery", true);

                break;
            }

            // Applies the clicked camera filter to the live camera view.
            case 26: {
                FilterViewHolder holder = (FilterViewHolder) target;
                SimpleListAdapter adapter = holder.adapter;

                // The selection is stored as the layout position, and the item is read back from
                // that same value.
                adapter.selectedPosition = holder.getLayoutPosition();
                PhotoMoreView photoMoreView = (PhotoMoreView) adapter.listener;

                int position = adapter.selectedPosition;
                FilterOption item = (FilterOption) ((ArrayList) adapter.items).get(position);

                CameraView cameraView = photoMoreView.captureHelper.activity.cameraView;

                FilterPreset preset = item.preset;
                CameraFilter filter;
                try {
                    // The filter is created by reflection from the preset's class, which needs an
                    // accessible no-argument constructor.
                    filter = (CameraFilter) preset.filterClass.newInstance();
                } catch (IllegalAccessException | InstantiationException e) {
                    // If that instance cannot be created, the camera falls back to a plain filter
                    // rather than keeping the old one.
                    filter = new PlainFilter();
                }
                cameraView.setFilter(filter);

                // Redrawing every row lets each one compare itself with the new selectedPosition.
                adapter.notifyDataSetChanged();
                break;
            }

            // Asks the overlay service to run its remove-all action by starting it with the
            // "ACION_REMOVE_ALL_EXT" action string.
            case 27: {
                final OverlayControlView holder = (OverlayControlView) target;
                OverlayService.startServiceExt(holder.getContext(), "ACION_REMOVE_ALL_EXT");
                break;
            }

            // Starts closing the overlay control view.
            case 28: {
                final OverlayControlView holder = (OverlayControlView) target;
                ((View) ((ObjectQuad) holder.views).third).animate().setListener(null).cancel();
                ((View) ((ObjectQuad) holder.views).fourth).animate().setListener(null).cancel();
                ((View) ((ObjectQuad) holder.views).second).animate().scaleX(0f).scaleY(0f).setListener(new AnimationEndListener(this, (byte) 8)).start();
                // Listeners are cleared before the third and fourth views' animations are
                // cancelled, so their old callbacks do not react to the cancel; the second view
                // then shrinks to scale 0, and AnimationEndListener, given this listener, handles
                // the end.
                break;
            }

            // Every code outside 0 to 28 lands here and closes an OverlayControlPanel the same way
            // code 28 closes its view.
            default: {
                final OverlayControlPanel holder = (OverlayControlPanel) target;
                ((View) holder.views.firstView).animate().setListener(null).cancel();
                ((View) holder.views.secondView).animate().setListener(null).cancel();
                ((View) holder.views.content).animate().scaleX(0f).scaleY(0f).setListener(new AnimationEndListener(this, (byte) 9)).start();
                // As in code 28, the two side animations are cleared and cancelled before the
                // content view shrinks, and the end is handled by AnimationEndListener with code
                // 9.
                break;
            }
        }

    }

    /**
     * Handles one row of an item's popup menu. The row's view type picks the action: 0 launches an
     * app shortcut, 1 edits, 2 shares, 3 opens app details, 4 enters edit mode, 5 removes or
     * uninstalls, 6 shows widget options, 7 confirms hiding, 8 adds to home, 9 marks deleted and
     * 10 opens more options. Most types dismiss the shared popup; several then report to the
     * listener's callback.
     */
    private final void handleMenuAction(final View v) {

        final MenuOptionViewHolder holder = (MenuOptionViewHolder) target;
        final MenuOptionAdapter adapter = holder.adapter;
        // An unbound holder has a negative position, so the click is ignored.
        if (holder.getBindingAdapterPosition() < 0) return;
        // Every row type, including shortcut rows, is ignored while the adapter has no listener.
        if (adapter.listener != null) {
            if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 0) {
                // Launching pinned shortcuts uses LauncherApps shortcut calls from API level 25;
                // on older versions nothing runs and the popup is not dismissed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    try {
                        LauncherApps launcher = (LauncherApps) adapter.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                        if (launcher != null) {
                            // The shortcut list is indexed by the row position, so shortcut rows
                            // must occupy the first positions in the same order as that list.
                            ShortcutLauncher.start(launcher, (ShortcutInfo) adapter.shortcuts.get(holder.getBindingAdapterPosition()));
                        }
                    } catch (Exception e) {
                        Log.e("startShortcut", e);
                    }

                    // Runs after the try, so the popup closes even when the launch failed and was
                    // logged.
                    ItemMenu.popup.dismiss();
                }
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 1) {
                final ItemMenuListener listener = adapter.listener;
                final Activity activity = listener.activity;
                final Item item = listener.item;
                // The labelled block lets any match jump straight past all remaining searches with
                // break search, so the first matching icon gets the edit dialog and no other
                // dialog opens.
                search:
                {
                    if (item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT) {
                        final Home home = Home.instance;
                        // Without a home screen no dialog is shown for apps or shortcuts, though
                        // the popup still closes and onEdit is still called below.
                        if (home == null) {
                            break search;
                        }
                        // Shortcuts are matched by stringValue, apps by package name plus class
                        // name.
                        if (item.getType() == Item.Type.SHORTCUT) {
                            // Look for the shortcut on the dock first, then on the desktop
                            if (home.homeViews != null) {
                                for (int i = 0; i < home.homeViews.dock.getPages().size(); i++) {
                                    for (View cell : ((CellContainer) home.homeViews.dock.getPages().get(i)).getAllCells()) {
                                        if (!(cell instanceof AppItemView)) continue;
                                        Item cellItem = ((AppItemView) cell).getItem();
                                        if (cellItem == null) continue;
                                        // For a group cell only its members are compared, then the
                                        // scan moves on; the group's own item is never matched
                                        // here.
                                        if (cellItem.getType() == Item.Type.GROUP) {
                                            for (Item groupItem : cellItem.getGroupItems()) {
                                                if (groupItem.getType() == Item.Type.SHORTCUT && groupItem.stringValue.equals(item.stringValue)) {
                                                    // Group members get a LabelEditCallback on the
                                                    // member, while top-level cells get a
                                                    // HomeItemEditCallback that also holds the home
                                                    // screen.
                                                    IconEditDialogs.showItemEditDialog(groupItem, home, new LabelEditCallback(groupItem, (byte) 2), false);
                                                    break search;
                                                }
                                            }
                                            continue;
                                        }
                                        if (cellItem.getType() == Item.Type.SHORTCUT && cellItem.stringValue.equals(item.stringValue)) {
                                            IconEditDialogs.showItemEditDialog(cellItem, home, new HomeItemEditCallback(home, cellItem, (byte) 3), false);
                                            break search;
                                        }
                                    }
                                }
                            }
                            // The desktop is searched only when the dock had no matching shortcut,
                            // because a match leaves the block.
                            if (home.homeViews != null) {
                                for (int i = 0; i < home.homeViews.desktop.getPages().size(); i++) {
                                    for (View cell : ((CellContainer) home.homeViews.desktop.getPages().get(i)).getAllCells()) {
                                        if (!(cell instanceof AppItemView)) continue;
                                        Item cellItem = ((AppItemView) cell).getItem();
                                        if (cellItem == null) continue;
                                        if (cellItem.getType() == Item.Type.GROUP) {
                                            for (Item groupItem : cellItem.getGroupItems()) {
                                                if (groupItem.getType() == Item.Type.SHORTCUT && groupItem.stringValue.equals(item.stringValue)) {
                                                    IconEditDialogs.showItemEditDialog(groupItem, home, new LabelEditCallback(groupItem, (byte) 3), false);
                                                    break search;
                                                }
                                            }
                                            continue;
                                        }
                                        if (cellItem.getType() == Item.Type.SHORTCUT && cellItem.stringValue.equals(item.stringValue)) {
                                            IconEditDialogs.showItemEditDialog(cellItem, home, new HomeItemEditCallback(home, cellItem, (byte) 4), false);
                                            break search;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Look for the app on the dock, then on the desktop, and fall back to the item itself
                            if (home.homeViews != null) {
                                for (int i = 0; i < home.homeViews.dock.getPages().size(); i++) {
                                    for (View cell : ((CellContainer) home.homeViews.dock.getPages().get(i)).getAllCells()) {
                                        if (!(cell instanceof AppItemView)) continue;
                                        Item cellItem = ((AppItemView) cell).getItem();
                                        if (cellItem == null) continue;
                                        if (cellItem.getType() == Item.Type.GROUP) {
                                            for (Item groupItem : cellItem.getGroupItems()) {
                                                if (groupItem.getPackageName().equals(item.getPackageName()) && groupItem.getClassName().equals(item.getClassName())) {
                                                    // For apps the dock or desktop first turns to page
                                                    // i, with animation, so the edited icon is on
                                                    // screen; the shortcut searches do not change pages.
                                                    home.homeViews.dock.setCurrentItem(i, true);
                                                    IconEditDialogs.showItemEditDialog(groupItem, home, new LabelEditCallback(groupItem, (byte) 0), false);
                                                    break search;
                                                }
                                            }
                                            continue;
                                        }
                                        if (cellItem.getPackageName().equals(item.getPackageName()) && cellItem.getClassName().equals(item.getClassName())) {
                                            home.homeViews.dock.setCurrentItem(i, true);
                                            IconEditDialogs.showItemEditDialog(cellItem, home, new HomeItemEditCallback(home, cellItem, (byte) 0), false);
                                            break search;
                                        }
                                    }
                                }
                            }
                            if (home.homeViews != null) {
                                for (int i = 0; i < home.homeViews.desktop.getPages().size(); i++) {
                                    for (View cell : ((CellContainer) home.homeViews.desktop.getPages().get(i)).getAllCells()) {
                                        if (!(cell instanceof AppItemView)) continue;
                                        Item cellItem = ((AppItemView) cell).getItem();
                                        if (cellItem == null) continue;
                                        if (cellItem.getType() == Item.Type.GROUP) {
                                            for (Item groupItem : cellItem.getGroupItems()) {
                                                if (groupItem.getPackageName().equals(item.getPackageName()) && groupItem.getClassName().equals(item.getClassName())) {
                                                    home.homeViews.desktop.setCurrentItem(i, true);
                                                    IconEditDialogs.showItemEditDialog(groupItem, home, new LabelEditCallback(groupItem, (byte) 1), false);
                                                    break search;
                                                }
                                            }
                                            continue;
                                        }
                                        if (cellItem.getPackageName().equals(item.getPackageName()) && cellItem.getClassName().equals(item.getClassName())) {
                                            home.homeViews.desktop.setCurrentItem(i, true);
                                            IconEditDialogs.showItemEditDialog(cellItem, home, new HomeItemEditCallback(home, cellItem, (byte) 1), false);
                                            break search;
                                        }
                                    }
                                }
                            }
                            // Reached only when no dock or desktop cell matched the app, so the
                            // dialog edits the menu's own item; shortcuts have no such fallback
                            // and show nothing when unmatched.
                            IconEditDialogs.showItemEditDialog(item, home, new HomeItemEditCallback(home, item, (byte) 2), false);
                        }
                    } else if (item.getType() == Item.Type.GROUP) {
                        // Groups, widgets, actions and WGC items are edited directly, hosted by
                        // the listener's activity rather than the home screen; other types open no
                        // dialog.
                        IconEditDialogs.showItemEditDialog(item, activity, new LabelEditCallback(item, (byte) 4), false);
                    } else if (item.getType() == Item.Type.WIDGET || item.getType() == Item.Type.ACTION
                            || item.getType() == Item.Type.WGC) {
                        IconEditDialogs.showItemEditDialog(item, activity, new LabelEditCallback(item, (byte) 5), false);
                    }
                }
                // The popup closes and onEdit is called after every edit click, whether or not a
                // dialog was opened.
                ItemMenu.popup.dismiss();
                listener.callback.onEdit();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 2) {
                final ItemMenuListener listener = adapter.listener;
                final Item item = listener.item;
                // Only apps and shortcuts with a non-empty package name are shared, as a store
                // listing address built from that package name.
                if ((item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT)
                        && !TextUtils.isEmpty(item.getPackageName())) {
                    BaseUtils.shareText(listener.activity, "https://play.google.com/store/apps/details?id=" + item.getPackageName(),
                            "", "Choosen Application");
                }
                ItemMenu.popup.dismiss();
                listener.callback.onShare();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 3) {
                final ItemMenuListener listener = adapter.listener;
                final Activity activity = listener.activity;
                final Item item = listener.item;
                if ((item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT)
                        && !TextUtils.isEmpty(item.getPackageName())) {
                    // Opens the system details screen for the package, addressed as a "package"
                    // URI built from the package name.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", item.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when nothing handles the intent, so the start
                    // is skipped then instead of failing.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                }
                ItemMenu.popup.dismiss();
                listener.callback.onAppInfo();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 4) {
                // Edit mode is started only when the menu was opened on the home screen and the
                // home instance exists.
                if (adapter.listener.isOnHome) {
                    Home home = Home.instance;
                    if (home != null) {
                        home.startEditMode();
                    }
                }
                ItemMenu.popup.dismiss();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 5) {
                // Removes or uninstalls the item, depending on its type and where the menu was
                // opened. Example: an APP from the home screen gets the three-button dialog; an
                // APP elsewhere opens the system uninstall screen unless it is a system app or
                // part of this launcher; a SHORTCUT or ACTION is deleted at once; a WIDGET or WGC
                // is removed with its row.
                final ItemMenuListener listener = adapter.listener;
                final Activity activity = listener.activity;
                final Item item = listener.item;
                try {
                    // An APP with an empty package name skips this branch and, since it is neither
                    // SHORTCUT nor ACTION and not a widget, ends up doing nothing.
                    if (item.getType() == Item.Type.APP && !TextUtils.isEmpty(item.getPackageName())) {
                        if (listener.isOnHome) {
                            DialogBuilder builder = new DialogBuilder(activity);
                            View dialogView = activity.getLayoutInflater()
                                    .inflate(R.layout.activity_home_dialog_remove_app, null);
                            builder.setView(dialogView);
                            // In dark mode the dialog's background and both text colours are
                            // switched before it is shown.
                            if (AppSettings.get().isDarkMode()) {
                                dialogView.findViewById(R.id.llContent)
                                        .setBackgroundResource(R.drawable.home_dialog_remove_app_dark);
                                ((TextViewExt) dialogView.findViewById(R.id.tvTitle))
                                        .setTextColor(activity.getColor(R.color.Dark_TextColor));
                                ((TextViewExt) dialogView.findViewById(R.id.tvMsg))
                                        .setTextColor(activity.getColor(R.color.Dark_TextColor));
                            }
                            Dialog dialog = builder.create();
                            // A colour of 0 is fully transparent, so only the layout's own
                            // background is visible around the content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.show();
                            ((TextViewExt) dialogView.findViewById(R.id.tvTitle))
                                    .setText(activity.getString(R.string.home_dialog_remove_app_title)
                                    .replace("xxxxxx", item.getLabel()));
                            // Each button receives the dialog so it can close it; delete also gets
                            // the activity and item, remove gets the item.
                            dialogView.findViewById(R.id.tvDelete).setOnClickListener(new DeleteAppClickListener(activity, item, dialog, (byte) 0));
                            dialogView.findViewById(R.id.tvRemove).setOnClickListener(new RemoveFromHomeClickListener(item, dialog, (byte) 7));
                            dialogView.findViewById(R.id.tvCancel).setOnClickListener(new DismissDialogClickListener(dialog, (byte) 8));
                        } else if ((activity.getPackageManager().getApplicationInfo(item.getPackageName(), 0).flags & 1) != 0) {
                            // System apps cannot be uninstalled
                            Toast.makeText(activity, activity.getString(R.string.do_not_uninstall_launcher_app), Toast.LENGTH_SHORT).show();
                        } else if (item.getPackageName().equals(activity.getPackageName())
                                && !item.getClassName().equals(SettingsActivity.class.getName())) {
                            Toast.makeText(activity, activity.getString(R.string.do_not_uninstall_launcher_app), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent("android.intent.action.DELETE");
                            intent.setData(Uri.parse("package:" + item.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // After the uninstall screen is started, an open search panel is
                            // closed and the option view hidden.
                            activity.startActivity(intent);
                            if (Home.instance.homeViews.searchPanel.getVisibility() == View.VISIBLE) {
                                Home.instance.homeViews.searchPanel.close();
                            }
                            Home.instance.homeViews.optionView.hide();
                        }
                    } else if (item.getType() != Item.Type.SHORTCUT && item.getType() != Item.Type.ACTION) {
                        // Any other type reaching this branch, such as GROUP, gets no toast and no
                        // removal.
                        if (item.getType() == Item.Type.WIDGET || item.getType() == Item.Type.WGC) {
                            Toast.makeText(activity, R.string.widget_delete_success, Toast.LENGTH_SHORT).show();
                            if (Home.instance != null) {
                                // A widget inside the slide menu is removed from there; any other
                                // widget is removed from the desktop. An app widget's id is
                                // released (a WGC item's intValue is its WgcType ordinal, not an
                                // id), and the database row is deleted even when Home.instance is
                                // null.
                                if (listener.itemView.getParent() instanceof SMChild) {
                                    HomeViewHolder homeViews = Home.instance.homeViews;
                                    if (homeViews != null && homeViews.slideMenu.getSmChild() != null) {
                                        Home.instance.homeViews.slideMenu.getSmChild().removeItem(item);
                                    }
                                } else {
                                    HomeViewHolder homeViews = Home.instance.homeViews;
                                    if (homeViews != null) {
                                        homeViews.desktop.removeWidget(item);
                                    }
                                }
                                if (item.getType() == Item.Type.WIDGET) {
                                    Home.deleteWidgetId(item.intValue);
                                }
                            }
                            // Runs for every WIDGET and WGC item, outside the Home.instance check.
                            HomeDatabase.getInstance().deleteItem(item, false);
                        }
                    } else {
                        // SHORTCUT and ACTION items take this path: the item is removed from both
                        // desktop and dock, because either may hold it, and each is refreshed
                        // after its removal.
                        Toast.makeText(activity, R.string.shortcut_dialog_delete_success, Toast.LENGTH_SHORT).show();
                        Home home = Home.instance;
                        if (home != null) {
                            HomeViewHolder homeViews = home.homeViews;
                            if (homeViews != null) {
                                homeViews.desktop.removeItem(item);
                                Home.instance.homeViews.desktop.refreshPages();
                            }
                            HomeViewHolder currentViews = Home.instance.homeViews;
                            if (currentViews != null) {
                                currentViews.dock.removeItem(item);
                                Home.instance.homeViews.dock.refreshPages();
                            }
                        }
                        // The database row is deleted even without a home screen.
                        HomeDatabase.getInstance().deleteItem(item, false);
                        if (Home.instance.homeViews.searchPanel.getVisibility() == View.VISIBLE) {
                            Home.instance.homeViews.searchPanel.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e("onClickUninstall", e);
                }
                // The popup closes and onRemove is called even when the branch above threw and was
                // logged.
                ItemMenu.popup.dismiss();
                listener.callback.onRemove();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 6) {
                final ItemMenuListener listener = adapter.listener;
                ItemMenu.popup.dismiss();
                Home home = Home.instance;
                if (home != null) {
                    // The widget's intValue is passed to the home screen to show its options.
                    home.showWidgetOptions(listener.item.intValue);
                }
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 7) {
                // Asks for confirmation before hiding the item; the popup is dismissed first so
                // only the dialog remains.
                final ItemMenuListener listener = adapter.listener;
                ItemMenu.popup.dismiss();
                Context context = listener.activity;
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(R.string.home_search_popup_hide_app_dialog_title);
                // The message's "xxxxxx" placeholder is replaced with the item's label.
                String message = context.getString(R.string.home_search_popup_hide_app_dialog_msg)
                        .replace("xxxxxx", listener.item.getLabel());
                DialogParams params = builder.params;
                params.message = message;
                builder.setNegativeButton(R.string.no, new NegativeButtonListener((byte) 14));
                // Only the positive button carries the listener, so it alone can act on the item;
                // the dialog can also be cancelled.
                builder.setPositiveButton(R.string.yes, new DialogClickHandler(listener, (byte) 8));
                params.cancelable = true;
                builder.create().show();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 8) {
                // Marks the item Visible in the database, then adds it to the desktop by passing
                // page 1 to addItemToPage, and confirms with a toast.
                final ItemMenuListener listener = adapter.listener;
                ItemMenu.popup.dismiss();
                HomeDatabase database = HomeDatabase.getInstance();
                Item item = listener.item;
                database.setItemState(item, ItemState.Visible);
                Home home = Home.instance;
                if (home != null) {
                    HomeViewHolder homeViews = home.homeViews;
                    if (homeViews != null) {
                        homeViews.desktop.addItemToPage(item, 1);
                    }
                }
                Toast.makeText(listener.activity, R.string.home_search_popup_add_to_home_done, Toast.LENGTH_SHORT).show();
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 9) {
                // Marks the item Delete in the database, then removes its icons from the home
                // screen.
                final ItemMenuListener listener = adapter.listener;
                ItemMenu.popup.dismiss();
                HomeDatabase database = HomeDatabase.getInstance();
                Item item = listener.item;
                database.setItemState(item, ItemState.Delete);
                Home home = Home.instance;
                if (home != null) {
                    // Only the current desktop page and the current dock page are scanned,
                    // matching cells by item id; icons on other pages stay.
                    for (View cell : home.homeViews.desktop.getCurrentPage().getAllCells()) {
                        if (cell instanceof AppItemView) {
                            Item cellItem = ((AppItemView) cell).getItem();
                            if (item.getId().equals(cellItem.getId())) {
                                Home.instance.homeViews.desktop.getCurrentPage().removeView(cell);
                            }
                        }
                    }
                    // The current page's items are moved to the current page index before the
                    // pages are refreshed.
                    Home.instance.homeViews.desktop.getCurrentPage().moveAllItemsToPage(Home.instance.homeViews.desktop.getCurrentItem());
                    Home.instance.homeViews.desktop.refreshPages();
                    for (View cell : Home.instance.homeViews.dock.getCurrentPage().getAllCells()) {
                        if (cell instanceof AppItemView) {
                            Item cellItem = ((AppItemView) cell).getItem();
                            if (item.getId().equals(cellItem.getId())) {
                                Home.instance.homeViews.dock.getCurrentPage().removeView(cell);
                            }
                        }
                    }
                    Home.instance.homeViews.dock.refreshPages();
                }
            } else if (adapter.getItemViewType(holder.getBindingAdapterPosition()) == 10) {
                // Closes the popup and passes the click to the callback's onMore.
                final ItemMenuListener listener = adapter.listener;
                ItemMenu.popup.dismiss();
                listener.callback.onMore();
            }
        }
    }
}
