/*
 * Runs one of seventeen branches (sixteen numbered kinds plus a default), chosen by the kind byte.
 * Each branch casts payload to the type that kind expects, and enabled picks between its two
 * paths. Kinds 0 to 9 restyle or refresh launcher views such as the app library, a loading
 * shimmer, and the flashlight and Wi-Fi controls. Kinds 10 and 11 sleep optionally, fetch
 * catalogues into lists held by the payload activity, then post a follow-up task to its UI thread.
 * Kinds 12 to 15 and every other value forward payload and flag to external static handlers. A
 * kind paired with the wrong payload type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsPet;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.PetApiItem;
import com.ralrefen.openlauncher.theme.PetCategoryItem;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.ralrefen.openlauncher.theme.WidgetCategory;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
   /**
    * The meaning depends on kind. For kinds 10 and 11, true adds a one-second wait before
    * fetching. For kinds 3, 6 and 9, true leads to the off icon; for kinds 2, 5 and 8, it leads to
    * the on icon.
    */
   public final boolean enabled;
   /**
    * Values 0 to 15 each have their own case. Any other value falls to the default, which expects
    * a WebView payload.
    */
   public final byte kind;
   /**
    * Its runtime type must match what the case for kind casts it to.
    */
   public final Object payload;

   /**
    * Parameters come in the order kind, payload, enabled, which differs from the field order.
    */
   public DispatchTask(byte kind, Object payload, boolean enabled) {
      this.kind = kind;
      this.payload = payload;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      boolean enabled = this.enabled;
      Object payload = this.payload;
      switch (kind) {
         // When enabled, the shown-app list from AppManager is sorted in place with the kind-2
         // ItemComparator before the refresh. A sort failure is logged and the refresh still runs.
         case 0: {
            AppLibrary library = (AppLibrary) payload;
            int mode = AppLibrary.mode;
            if (enabled) {
               try {
                  Collections.sort(AppManager.getInstance(library.getContext()).getShowApps(), new ItemComparator((byte) 2));
               } catch (Exception e) {
                  Log.e("sort app", e);
               }
            }
            // Data is refreshed before views, so the views draw the updated data.
            library.refreshData();
            library.refreshViews();
            return;
         }
         // Either shows and starts the shimmer, or stops and hides it. The values 0 and 8 are
         // View.VISIBLE and View.GONE. The layout is made visible before its shimmer starts and is
         // stopped before it is hidden.
         case 1: {
            AppLockPassActivity activity = (AppLockPassActivity) ((ActivityCallback) payload).activity;
            ShimmerFrameLayout shimmer = activity.shimmerLayout;
            if (enabled) {
               shimmer.setVisibility(0);
               activity.shimmerLayout.startShimmer();
            } else {
               shimmer.stopShimmer();
               activity.shimmerLayout.setVisibility(8);
            }
            return;
         }
         // Only restyles the flashlight button to match the given state. Unlike kind 3, no
         // flashlight task is queued here.
         case 2: {
            ControlCenterView view = ((fl) payload).view;
            CCItemDb button = view.flashlight;
            if (enabled) {
               button.setImageResource(R.drawable.control_center_ic_flash_on);
               view.flashlight.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
            } else {
               button.setImageResource(R.drawable.control_center_ic_flash_off);
               view.flashlight.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            }
            return;
         }
         case 3: {
            ControlCenterView view = (ControlCenterView) ((FlashToggleListener) payload).view;
            // Flash is on: switch it off, otherwise switch it on
            if (enabled) {
               Context context = view.getContext();
               // The kind-4 FlashlightTask goes with the off icon and kind 3 with the on icon;
               // kinds 6 and 9 use the same pairing. The icon changes as soon as Tasks.call
               // returns, without checking the task's outcome.
               Tasks.call(new FlashlightTask(context, (byte) 4));
               view.flashlight.setImageResource(R.drawable.control_center_ic_flash_off);
               view.flashlight.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            } else {
               Context context = view.getContext();
               Tasks.call(new FlashlightTask(context, (byte) 3));
               view.flashlight.setImageResource(R.drawable.control_center_ic_flash_on);
               view.flashlight.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
            }
            return;
         }
         // Only restyles the Wi-Fi button and shows a toast on both paths. The color filter is set
         // only when the theme's icon_style is 0; otherwise this code sets no filter.
         case 4: {
            ControlCenterView view = ((ClickHandler) payload).controlCenterView;
            String message;
            if (enabled) {
               view.binding.ivWifi.setImageDrawable(IconPackManager.get().themeConfig.cc
                     .getIc(R.drawable.control_center_ic_wifi_on));
               view.binding.ivWifi.setBackgroundResource(R.drawable.control_center_bg_circle_enable);
               message = view.getResources().getString(R.string.cc_toast_wifi_enable);
               if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                  view.binding.ivWifi.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_select());
               }
            } else {
               view.binding.ivWifi.setImageDrawable(IconPackManager.get().themeConfig.cc
                     .getIc(R.drawable.control_center_ic_wifi_off));
               view.binding.ivWifi.setBackgroundResource(R.drawable.control_center_bg_circle_default);
               message = view.getResources().getString(R.string.cc_toast_wifi_disable);
               if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                  view.binding.ivWifi.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
               }
            }
            view.showToast(message);
            return;
         }
         // Lock-screen counterpart of kind 2. It swaps only the drawable, taken from the
         // notification theme set, and leaves the background untouched.
         case 5: {
            LockScreenView holder = (LockScreenView) payload;
            if (enabled) {
               holder.binding.flashlightView.setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_on));
            } else {
               holder.binding.flashlightView.setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_off));
            }
            return;
         }
         // Lock-screen counterpart of kind 3: it queues the flashlight task and swaps the icon in
         // one step.
         case 6: {
            TouchListener handler = (TouchListener) payload;
            if (enabled) {
               Context context = handler.view.getContext();
               Tasks.call(new FlashlightTask(context, (byte) 4));
               handler.view.binding.flashlightView.setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_off));
            } else {
               Context context = handler.view.getContext();
               Tasks.call(new FlashlightTask(context, (byte) 3));
               handler.view.binding.flashlightView.setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_on));
            }
            return;
         }
         case 7: {
            NotificationAdapter adapter = (NotificationAdapter) payload;
            View header = adapter.header;
            MediaControlCallback controller = adapter.mediaCallback;
            // Posting to the header defers the kind-2 DispatchRunnable to the header's message
            // queue. It therefore runs after this call returns, on the thread that owns the
            // header.
            header.post(new DispatchRunnable(header, enabled, controller, (byte) 2));
            return;
         }
         // Notification-center counterpart of kind 5. The icon view is cast to ImageViewExt before
         // the drawable is set.
         case 8: {
            NotificationCenterViews binding = ((NotificationCenterView) payload).views;
            if (enabled) {
               ((ImageViewExt) binding.flashlightIcon)
                     .setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_on));
            } else {
               ((ImageViewExt) binding.flashlightIcon)
                     .setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_off));
            }
            return;
         }
         // Notification-center counterpart of kinds 3 and 6, using the same task kinds and icon
         // pairing.
         case 9: {
            NotificationTouchListener handler = (NotificationTouchListener) payload;
            if (enabled) {
               Context context = handler.view.getContext();
               Tasks.call(new FlashlightTask(context, (byte) 4));
               ((ImageViewExt) handler.view.views.flashlightIcon)
                     .setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_off));
            } else {
               Context context = handler.view.getContext();
               Tasks.call(new FlashlightTask(context, (byte) 3));
               ((ImageViewExt) handler.view.views.flashlightIcon)
                     .setImageDrawable(IconPackManager.get().themeConfig.notification
                     .getIc1(R.drawable.notification_ic_flash_on));
            }
            return;
         }
         // Can block the calling thread for the optional one-second sleep and the network request.
         // It then hands back to the UI thread through runOnUiThread.
         case 10: {
            SettingsPet pet = (SettingsPet) payload;
            int mode = SettingsPet.mode;
            ArrayList petItems = pet.petItems;
            if (enabled) {
               try {
                  // An interrupt during the wait is swallowed and the fetch goes on.
                  Thread.sleep(1000L);
               } catch (Exception ignored) {
               }
            }
            try {
               // The list is cleared before the request, so a failed fetch leaves it empty. Items
               // added before a parse error stay in it.
               petItems.clear();
               // Version 0 is sent if the package lookup throws.
               String version = "0";
               try {
                  version = "" + pet.getApplicationContext().getPackageManager()
                        .getPackageInfo(pet.getApplicationContext().getPackageName(), 0).versionCode;
               } catch (Exception ignored) {
               }
               // The query string carries the country, the app version code, the language and the
               // package name.
               String url = "https://content.example/pet_launcher.php?os=2&type=1&country="
                     + BaseSettings.getInstance().countryIpInfo() + "&version=" + version + "&language="
                     + BaseSettings.getInstance().language() + "&package=" + pet.getPackageName();
               Log.v("url pet: ".concat(url));
               WebRequestBuilder builder = new WebRequestBuilder();
               builder.url(url);
               WebRequest request = new WebRequest(builder);
               HttpClient okHttpClient = BaseApplication.getInstance().getOkHttpClient();
               HttpResponse response = new HttpRequest(okHttpClient, request).execute();
               // A non-successful response skips parsing and logs nothing, leaving the list empty.
               if (response.successful) {
                  String body = response.body.string();
                  // Items come from list_themes inside the category of the first list_all_themes
                  // entry. An empty top-level array makes getJSONObject(0) throw, and the outer
                  // catch logs it.
                  JSONArray jsonArray = new JSONObject(body).getJSONArray("list_all_themes").getJSONObject(0)
                        .getJSONObject("category").getJSONArray("list_themes");
                  for (int index = 0; index < jsonArray.length(); index++) {
                     // getString returns each element's JSON text, which Gson then parses into a
                     // PetApiItem.
                     petItems.add((PetApiItem) new Gson()
                           .fromJson(jsonArray.getString(index), new JsonType<>(PetApiItem.class)));
                  }
               }
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("pet api "));
            }
            // This sits outside the try, so the kind-7 follow-up is posted after success and
            // failure alike.
            pet.runOnUiThread(new RecentLoadTask(pet, (byte) 7));
            return;
         }
         // Runs four independent fetches in fixed order: themes (type=1), widgets (type=3),
         // wallpapers, then pet categories. Each has its own try, so one failure still lets the
         // rest run. Each list is cleared just before its own request.
         case 11: {
            ThemeActivity activity = (ThemeActivity) payload;
            int mode = ThemeActivity.mode;
            ArrayList petCategories = activity.petCategories;
            ArrayList wallpapers = activity.wallpapers;
            ArrayList widgetCategories = activity.widgetCategories;
            ArrayList themeCategories = activity.themeCategories;
            if (enabled) {
               try {
                  Thread.sleep(1000L);
               } catch (Exception ignored) {
               }
            }
            try {
               themeCategories.clear();
               String url = "https://content.example/launcher_themes_plus.php?os=2&type=1&package="
                     + activity.getPackageName() + "&language=" + BaseSettings.getInstance().language();
               Log.v("url theme: ".concat(url));
               WebRequestBuilder builder = new WebRequestBuilder();
               builder.url(url);
               WebRequest request = new WebRequest(builder);
               HttpClient okHttpClient = BaseApplication.getInstance().getOkHttpClient();
               HttpResponse response = new HttpRequest(okHttpClient, request).execute();
               if (response.successful) {
                  String body = response.body.string();
                  // Each top-level entry contributes its category field as one ThemeCategory.
                  JSONArray jsonArray = new JSONObject(body).getJSONArray("list_all_themes");
                  for (int index = 0; index < jsonArray.length(); index++) {
                     JSONObject jsonObject = jsonArray.getJSONObject(index);
                     themeCategories.add((ThemeCategory) new Gson()
                           .fromJson(jsonObject.getString("category"), new JsonType<>(ThemeCategory.class)));
                  }
               }
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("theme api "));
            }
            try {
               widgetCategories.clear();
               String url = "https://content.example/launcher_themes_plus.php?os=2&type=3&package="
                     + activity.getPackageName() + "&language=" + BaseSettings.getInstance().language();
               Log.v("url widget: " + url);
               WebRequestBuilder builder = new WebRequestBuilder();
               builder.url(url);
               WebRequest request = new WebRequest(builder);
               HttpClient okHttpClient = BaseApplication.getInstance().getOkHttpClient();
               HttpResponse response = new HttpRequest(okHttpClient, request).execute();
               if (response.successful) {
                  String body = response.body.string();
                  JSONArray jsonArray = new JSONObject(body).getJSONArray("list_all_widgets");
                  for (int index = 0; index < jsonArray.length(); index++) {
                     JSONObject jsonObject = jsonArray.getJSONObject(index);
                     widgetCategories.add((WidgetCategory) new Gson()
                           .fromJson(jsonObject.getString("category"), new JsonType<>(WidgetCategory.class)));
                  }
               }
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("widget api "));
            }
            try {
               wallpapers.clear();
               String url = "https://content.example/launcher_wallpapers.php?package=" + activity.getPackageName()
                     + "&language=" + BaseSettings.getInstance().language();
               Log.v("url wallpaper: " + url);
               WebRequestBuilder builder = new WebRequestBuilder();
               builder.url(url);
               WebRequest request = new WebRequest(builder);
               HttpClient okHttpClient = BaseApplication.getInstance().getOkHttpClient();
               HttpResponse response = new HttpRequest(okHttpClient, request).execute();
               if (response.successful) {
                  String body = response.body.string();
                  // The wallpaper response is parsed as a bare JSON array, while the other three
                  // are parsed as objects.
                  JSONArray array = new JSONArray(body);
                  for (int index = 0; index < array.length(); index++) {
                     wallpapers.add((WallpaperApiItem) new Gson()
                           .fromJson(array.getString(index), new JsonType<>(WallpaperApiItem.class)));
                  }
               }
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("widget api "));
            }
            try {
               petCategories.clear();
               String version = "0";
               try {
                  version = "" + activity.getApplicationContext().getPackageManager()
                        .getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode;
               } catch (Exception ignored) {
               }
               String url = "https://content.example/pet_launcher.php?os=2&type=1&country="
                     + BaseSettings.getInstance().countryIpInfo() + "&version=" + version + "&language="
                     + BaseSettings.getInstance().language() + "&package=" + activity.getPackageName();
               Log.v("url pet: " + url);
               WebRequestBuilder builder = new WebRequestBuilder();
               builder.url(url);
               WebRequest request = new WebRequest(builder);
               HttpClient okHttpClient = BaseApplication.getInstance().getOkHttpClient();
               HttpResponse response = new HttpRequest(okHttpClient, request).execute();
               if (response.successful) {
                  String body = response.body.string();
                  // Unlike kind 10, which reads list_themes inside the first entry, this reads the
                  // category of every list_all_themes entry.
                  JSONArray jsonArray = new JSONObject(body).getJSONArray("list_all_themes");
                  for (int index = 0; index < jsonArray.length(); index++) {
                     JSONObject jsonObject = jsonArray.getJSONObject(index);
                     petCategories.add((PetCategoryItem) new Gson()
                           .fromJson(jsonObject.getString("category"), new JsonType<>(PetCategoryItem.class)));
                  }
               }
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("pet api "));
            }
            // A single kind-0 ThemeUiTask is posted once all four fetches have finished or failed.
            activity.runOnUiThread(new ThemeUiTask(activity, (byte) 0));
            return;
         }
         // Kinds 12 to 15 pass payload and flag unchanged to static methods of external SDK
         // classes.
         case 12:
            com.applovin.impl.adview.a.b((com.applovin.impl.adview.a) payload, enabled);
            return;
         case 13:
            com.mbridge.msdk.system.a.c((com.mbridge.msdk.system.a) payload, enabled);
            return;
         case 14:
            com.ironsource.j9.b((com.ironsource.j9) payload, enabled);
            return;
         case 15:
            com.applovin.impl.q4.k((com.applovin.impl.q4) payload, enabled);
            return;
         // Any unmatched kind casts payload to WebView, so an unknown kind with any other payload
         // type throws ClassCastException.
         default:
            com.applovin.impl.t8.c((WebView) payload, enabled);
            return;
      }
   }
}
