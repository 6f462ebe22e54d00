/*
 * Holds one deferred action that onShowAdComplete runs, the callback of the AdsListener it
 * extends; ItemClickAction builds one with kind 4 and passes it to AdsInter.show. Each instance
 * carries an untyped target and a payload. The target is usually a screen or a callback object
 * holding one. The payload is something like a typed prompt, a picked list item or a tab. The kind
 * byte chosen at construction decides how both are cast and whether the action starts an activity,
 * scrolls a gallery list, switches which views are visible or forwards to the widget chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.view.ZoomingRecyclerView;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.activity.settings.SelectThemeActivityV3;
import com.ralrefen.openlauncher.activity.settings.SettingsAL;
import com.ralrefen.openlauncher.activity.settings.SettingsALChild;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsAppDefault;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLock;
import com.ralrefen.openlauncher.activity.settings.SettingsControlCenter;
import com.ralrefen.openlauncher.activity.settings.SettingsDarkMode;
import com.ralrefen.openlauncher.activity.settings.SettingsDesktop;
import com.ralrefen.openlauncher.activity.settings.SettingsDock;
import com.ralrefen.openlauncher.activity.settings.SettingsFonts;
import com.ralrefen.openlauncher.activity.settings.SettingsHelpDisableLS;
import com.ralrefen.openlauncher.activity.settings.SettingsHideApps;
import com.ralrefen.openlauncher.activity.settings.SettingsHomeBar;
import com.ralrefen.openlauncher.activity.settings.SettingsLanguage;
import com.ralrefen.openlauncher.activity.settings.SettingsLockScreen;
import com.ralrefen.openlauncher.activity.settings.SettingsNotificationCenter;
import com.ralrefen.openlauncher.activity.settings.SettingsOthers;
import com.ralrefen.openlauncher.activity.settings.SettingsPet;
import com.ralrefen.openlauncher.activity.settings.SettingsTouch;
import com.ralrefen.openlauncher.activity.settings.SettingsTransformer;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperAddNew;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperSeeAll;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.activity.settings.SettingsiOS26;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.ai.AIChatActivity;
import com.ralrefen.openlauncher.ai.AIHistoryActivity;
import com.ralrefen.openlauncher.ai.AIRoleActivity;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.ralrefen.openlauncher.model.WidgetChooseItem;
import com.ralrefen.openlauncher.theme.PetApiItem;
import com.google.android.material.tabs.TabLayout;
import com.alnolor.base.ads.AdsListener;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.EditTextExt;

import java.util.List;

public final class AdCompleteAction extends AdsListener {
    /**
     * Selects the branch in onShowAdComplete; values 0 to 14 have their own case and any other
     * value falls through to the widget chooser call at the end.
     */
    public final byte kind;
    /**
     * Receiver of the action: an activity, a fragment or a wrapper around one, depending on kind;
     * a type that does not match the kind fails with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Data the action works on, cast per kind, for example a String prompt for kind 0 or a
     * MediaItem2 for kinds 6 and 7.
     */
    public final Object payload;

    /**
     * The opcode comes last in the parameter list but is stored as kind; callers must pair it with
     * a target and payload of exactly the types that case casts to.
     */
    public AdCompleteAction(Object target, Object payload, byte opcode) {
        this.kind = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on kind and returns after the matching case; nothing is retried, and exceptions
     * from the casts or from startActivity propagate to whoever invokes the listener.
     */
    @Override
    public final void onShowAdComplete() {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                // Opens the chat screen with the typed text as the auto_send extra, then empties
                // the input field, drops its focus and hides the keyboard so the AI screen is
                // blank when it is shown again.
                AIActivity aIActivity = (AIActivity)target;
                Intent intent = new Intent(aIActivity, AIChatActivity.class);
                intent.putExtra("auto_send", (String)payload);
                aIActivity.startActivity(intent);
                ((EditTextExt)aIActivity.binding.input).setText("");
                ((EditTextExt)aIActivity.binding.input).clearFocus();
                BaseUtils.goneKeyboard(aIActivity, (EditTextExt)aIActivity.binding.input);
                return;
            }
            case 1: {
                Activity activity = (AIActivity)target;
                Intent intent = (Intent)payload;
                // The intent is not started here; it goes to a TaskRunnable of kind 0 posted to
                // the activity's UI thread, so whatever that runnable does with it happens on the
                // main thread.
                activity.runOnUiThread(new TaskRunnable(this, intent, (byte)0));
                return;
            }
            case 2: {
                AIActivity aIActivity = (AIActivity)target;
                Intent intent = new Intent(aIActivity, AIChatActivity.class);
                // The role id is narrowed to int before it is stored, so roleId travels as an int
                // extra; kind 4 stores it the same way from the role list screen.
                intent.putExtra("roleId", (int)((AiRoleItem)payload).id);
                aIActivity.startActivity(intent);
                return;
            }
            case 3: {
                AIHistoryActivity aIHistoryActivity = (AIHistoryActivity)target;
                Intent intent = new Intent(aIHistoryActivity, AIChatActivity.class);
                ChatHistoryItem history = (ChatHistoryItem)payload;
                // Reopens a saved conversation by passing both the group id and the role id taken
                // from the chosen history item.
                intent.putExtra("idGroup", history.idGroup);
                intent.putExtra("roleId", history.roleId);
                aIHistoryActivity.startActivity(intent);
                return;
            }
            case 4: {
                AIRoleActivity aIRoleActivity = (AIRoleActivity)target;
                Intent intent = new Intent(aIRoleActivity, AIChatActivity.class);
                intent.putExtra("roleId", (int)((AiRoleItem)payload).id);
                aIRoleActivity.startActivity(intent);
                return;
            }
            case 5: {
                // The target is a PagerCallback whose host must be the clock screen; the menu
                // item's id picks the page through its appState.
                ClockHomeActivity clockHomeActivity = (ClockHomeActivity)((PagerCallback)target).host;
                clockHomeActivity.appState.selectPage(((MenuItem)payload).getItemId());
                return;
            }
            case 6: {
                GalleryFragment galleryFragment = (GalleryFragment)target;
                // Switches to tab 2, passing true as the second argument, before working out where
                // the chosen item sits in the month list.
                TabLayout.Tab tab = ((TabLayout)galleryFragment.binding.tabLayout).getTabAt(2);
                ((TabLayout)galleryFragment.binding.tabLayout).selectTab(tab, true);
                // Position counts rows up to each group: a group of 4 or more items adds 4, a
                // smaller one adds 1, and the scroll target is position + group - 1. For group
                // sizes [5, 2] and an item in group 1, position is 4 after group 0 and 5 after
                // group 1, so the list scrolls to 5 + 1 - 1 = 5.
                int position = 0;
                for (int group = 0; group < galleryFragment.monthGroups.size(); ++group) {
                    if (((List)galleryFragment.monthGroups.get(group)).size() >= 4) {
                        position += 4;
                    } else {
                        ++position;
                    }
                    for (int index = 0; index < ((List)galleryFragment.monthGroups.get(group)).size(); ++index) {
                        // Items are matched by id, not by identity; the loop does not stop at a
                        // match, so every item sharing the id triggers a scroll and the last one
                        // decides.
                        if (((MediaItem2)payload).id != ((MediaItem2)((List)galleryFragment.monthGroups.get(group)).get(index)).id) continue;
                        MediaItem2 match = (MediaItem2)((List)galleryFragment.monthGroups.get(group)).get(index);
                        ((RecyclerView)galleryFragment.binding.monthRecycler).getLayoutManager().scrollToPosition(position + group - 1);
                    }
                }
                return;
            }
            case 7: {
                TaggedWrapper taggedWrapper = (TaggedWrapper)target;
                // Here the fragment comes from the wrapper's payload field, and the tab index is
                // 1.
                TabLayout.Tab tab = ((TabLayout)((GalleryFragment)taggedWrapper.payload).binding.tabLayout).getTabAt(1);
                GalleryFragment galleryFragment = (GalleryFragment)taggedWrapper.payload;
                ((TabLayout)galleryFragment.binding.tabLayout).selectTab(tab, true);
                // Position grows by a group's full size before that group is searched, so it
                // already includes the group holding the match, and the target adds the group
                // index on top. For sizes [3, 2] and a hit in group 1, position becomes 3 then 5,
                // giving 5 + 1 = 6.
                int position = 0;
                for (int group = 0; group < galleryFragment.dayGroups.size(); ++group) {
                    position += ((List)galleryFragment.dayGroups.get(group)).size();
                    for (int index = 0; index < ((List)galleryFragment.dayGroups.get(group)).size(); ++index) {
                        if (((MediaItem2)payload).id != ((MediaItem2)((List)galleryFragment.dayGroups.get(group)).get(index)).id) continue;
                        MediaItem2 match = (MediaItem2)((List)galleryFragment.dayGroups.get(group)).get(index);
                        ((RecyclerView)galleryFragment.binding.dayRecycler).getLayoutManager().scrollToPosition(position + group);
                    }
                }
                return;
            }
            case 8: {
                // Shows the views for the selected tab; visibility 0 is View.VISIBLE and 8 is
                // View.GONE. Tab positions other than 0 to 3 change nothing.
                GalleryFragment galleryFragment = (GalleryFragment)((GalleryTabListener)target).owner;
                int tabPosition = ((TabLayout.Tab)payload).getPosition();
                // Tab 2 rebuilds the month adapter and leaves only the month list and the empty
                // text visible.
                if (tabPosition == 2) {
                    galleryFragment.setupMonthAdapter();
                    ((RecyclerView)galleryFragment.binding.monthRecycler).setVisibility(0);
                    ((ZoomingRecyclerView)galleryFragment.binding.photoRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.dayRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.yearRecycler).setVisibility(8);
                    ((TextView)galleryFragment.binding.emptyText).setVisibility(0);
                    ((ImageView)galleryFragment.binding.emptyIcon).setVisibility(8);
                    return;
                }
                // Tab 3 builds no adapter; it shows the photo list together with the empty text
                // and icon.
                if (tabPosition == 3) {
                    ((RecyclerView)galleryFragment.binding.monthRecycler).setVisibility(8);
                    ((ZoomingRecyclerView)galleryFragment.binding.photoRecycler).setVisibility(0);
                    ((RecyclerView)galleryFragment.binding.dayRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.yearRecycler).setVisibility(8);
                    ((TextView)galleryFragment.binding.emptyText).setVisibility(0);
                    ((ImageView)galleryFragment.binding.emptyIcon).setVisibility(0);
                    return;
                }
                // Tab 1 rebuilds the day adapter and shows only the day list.
                if (tabPosition == 1) {
                    galleryFragment.setupDayAdapter();
                    ((TextView)galleryFragment.binding.emptyText).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.monthRecycler).setVisibility(8);
                    ((ZoomingRecyclerView)galleryFragment.binding.photoRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.dayRecycler).setVisibility(0);
                    ((RecyclerView)galleryFragment.binding.yearRecycler).setVisibility(8);
                    ((ImageView)galleryFragment.binding.emptyIcon).setVisibility(8);
                    return;
                }
                // Tab 0 rebuilds the year adapter and shows only the year list.
                if (tabPosition == 0) {
                    galleryFragment.setupYearAdapter();
                    ((TextView)galleryFragment.binding.emptyText).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.monthRecycler).setVisibility(8);
                    ((ZoomingRecyclerView)galleryFragment.binding.photoRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.dayRecycler).setVisibility(8);
                    ((RecyclerView)galleryFragment.binding.yearRecycler).setVisibility(0);
                    ((ImageView)galleryFragment.binding.emptyIcon).setVisibility(8);
                    return;
                }
                return;
            }
            case 9: {
                SettingsAL settingsAL = (SettingsAL)target;
                Intent intent = new Intent(settingsAL, SettingsALChild.class);
                // Opens the child page for one app category, identified by the category's id
                // extra.
                intent.putExtra("categoryId", ((AppCategory)payload).id);
                settingsAL.startActivity(intent);
                return;
            }
            case 10: {
                SettingsActivity settingsActivity = (SettingsActivity)target;
                SettingsEntry entry = (SettingsEntry)payload;
                Log.v("onCloseAdsInter Settings " + entry);
                Intent intent = null;
                if (entry != null) {
                    // Maps the enum constant's ordinal to a settings screen, so reordering the
                    // SettingsEntry constants changes where each entry leads; ordinal 5 is the
                    // only one that adds an extra, isSettings, for the theme picker. A null entry
                    // or an ordinal above 21 leaves intent null.
                    switch (entry.ordinal()) {
                        case 0: {
                            intent = new Intent(settingsActivity, SettingsPet.class);
                            break;
                        }
                        case 1: {
                            intent = new Intent(settingsActivity, SettingsControlCenter.class);
                            break;
                        }
                        case 2: {
                            intent = new Intent(settingsActivity, SettingsNotificationCenter.class);
                            break;
                        }
                        case 3: {
                            intent = new Intent(settingsActivity, SettingsTouch.class);
                            break;
                        }
                        case 4: {
                            intent = new Intent(settingsActivity, SettingsHomeBar.class);
                            break;
                        }
                        case 5: {
                            intent = new Intent(settingsActivity, SelectThemeActivityV3.class);
                            intent.putExtra("isSettings", true);
                            break;
                        }
                        case 6: {
                            intent = new Intent(settingsActivity, SettingsDesktop.class);
                            break;
                        }
                        case 7: {
                            intent = new Intent(settingsActivity, SettingsDock.class);
                            break;
                        }
                        case 8: {
                            intent = new Intent(settingsActivity, SettingsTransformer.class);
                            break;
                        }
                        case 9: {
                            intent = new Intent(settingsActivity, SettingsFonts.class);
                            break;
                        }
                        case 10: {
                            intent = new Intent(settingsActivity, SettingsLanguage.class);
                            break;
                        }
                        case 11: {
                            intent = new Intent(settingsActivity, SettingsOthers.class);
                            break;
                        }
                        case 12: {
                            intent = new Intent(settingsActivity, SettingsWeather.class);
                            break;
                        }
                        case 13: {
                            intent = new Intent(settingsActivity, SettingsAppDefault.class);
                            break;
                        }
                        case 14: {
                            intent = new Intent(settingsActivity, SettingsWallpaper.class);
                            break;
                        }
                        case 15: {
                            intent = new Intent(settingsActivity, SettingsAppLock.class);
                            break;
                        }
                        case 16: {
                            intent = new Intent(settingsActivity, SettingsHideApps.class);
                            break;
                        }
                        case 17: {
                            intent = new Intent(settingsActivity, SettingsLockScreen.class);
                            break;
                        }
                        case 18: {
                            intent = new Intent(settingsActivity, SettingsHelpDisableLS.class);
                            break;
                        }
                        case 19: {
                            intent = new Intent(settingsActivity, SettingsAL.class);
                            break;
                        }
                        case 20: {
                            intent = new Intent(settingsActivity, SettingsDarkMode.class);
                            break;
                        }
                        case 21: {
                            intent = new Intent(settingsActivity, SettingsiOS26.class);
                            break;
                        }
                    }
                }
                // The activity starts only when the intent resolves through the package manager,
                // so a null intent or a screen that does not resolve is skipped without an
                // exception.
                if (intent != null && intent.resolveActivity(settingsActivity.getPackageManager()) != null) {
                    settingsActivity.startActivity(intent);
                }
                return;
            }
            case 11: {
                // The PagerCallback's host must be the pet settings screen; fromSetting is set
                // true here, unlike kind 14, which opens the same detail screen from ThemeActivity
                // without it.
                SettingsPet settingsPet = (SettingsPet)((PagerCallback)target).host;
                Intent intent = new Intent(settingsPet, ThemeDetailActivity.class);
                intent.putExtra("data", (PetApiItem)payload);
                intent.putExtra("fromSetting", true);
                settingsPet.startActivity(intent);
                return;
            }
            case 12: {
                SettingsHost settingsHost = (SettingsHost)target;
                Intent intent = new Intent(settingsHost.activity, SettingsWallpaperSeeAll.class);
                intent.putExtra("data", (WallpaperApiItem)payload);
                // Started for a result under request code 125, so the outcome returns through the
                // host activity's onActivityResult; kind 13 uses the same code from the add-new
                // screen.
                settingsHost.activity.startActivityForResult(intent, 125);
                return;
            }
            case 13: {
                // The add-new screen is taken from the wrapper's payload field and serves both as
                // the intent's context and as the activity that receives the result.
                SettingsWallpaperAddNew settingsWallpaperAddNew = (SettingsWallpaperAddNew)((TaggedWrapper)target).payload;
                Intent intent = new Intent(settingsWallpaperAddNew, SettingsWallpaperSeeAll.class);
                intent.putExtra("data", (WallpaperApiItem)payload);
                ((SettingsWallpaperAddNew)((TaggedWrapper)target).payload).startActivityForResult(intent, 125);
                return;
            }
            case 14: {
                // The ExceptionTask's activity field must hold a ThemeActivity.
                ThemeActivity themeActivity = (ThemeActivity)((ExceptionTask)target).activity;
                Intent intent = new Intent(themeActivity, ThemeDetailActivity.class);
                intent.putExtra("data", (PetApiItem)payload);
                themeActivity.startActivity(intent);
                return;
            }
        }
        // Every kind not handled above (the widget chooser uses 15) opens the size panel of the
        // picked widget group.
        ((WidgetChoose) target).chooseItem((WidgetChooseItem) payload);
    }
}
