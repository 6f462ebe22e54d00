/*
 * Shows the weather page for one LocationWeather, which the fragment receives in its arguments
 * under "object". onCreateView makes a new FrameLayout wrapper on every call, but it inflates and
 * fills the page only once and keeps the bound widgets in views; later calls move that same page
 * into the new wrapper. On the first build, every required child view is looked up, the native ad
 * is loaded or destroyed according to remote config, and the fields are filled from current
 * conditions, air quality and forecast cached on disk. Refresh requests then start through
 * WeatherFileUtils and Tasks, with callbacks that hold this fragment. onDestroy tears down the ad.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.io.File;

public class WeatherFragment
        extends Fragment {
    /**
     * Wrapper returned from onCreateView. A new one is made on each call, while the page inside it
     * is kept in views and reused.
     */
    public FrameLayout rootLayout;
    /**
     * Current conditions last read from disk for this location. It is null when nothing is cached,
     * and when set it also supplies the first row of the hourly list.
     */
    public WeatherData.CurrentData currentData;
    /**
     * When set, its position and owner activity let the fragment ask the activity to update if
     * this page is the one currently shown in the ViewPager. Nothing in this class assigns it.
     */
    public WeatherPageHolder holder;
    /**
     * Read in onCreate; its id names the cached files and its latitude and longitude gate the air
     * request.
     */
    public LocationWeather location;
    /**
     * Bound page widgets. They are null until the first successful build, and once set,
     * onCreateView skips inflation and loading and only reattaches the page.
     */
    public WeatherViews views;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle that holds a LocationWeather under
        // "object"; without arguments, getArguments returns null and this line throws.
        location = (LocationWeather) getArguments().get("object");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("onCreateView FragmentWeather " + views);
        // A view can have only one parent. Emptying the previous wrapper detaches the cached page
        // so that it can be added to the new wrapper created below.
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            rootLayout = null;
        }
        FragmentActivity activity = getActivity();
        // The wrapper uses the host activity as its Context.
        rootLayout = new FrameLayout(activity);
        // Inflation and data loading happen only while views is null. A failed lookup returns null
        // before views is assigned, so the next call tries again.
        if (views == null) {
            // attachToRoot is false because the page goes into rootLayout at the end of this
            // block, not into container.
            View root = inflater.inflate(R.layout.activity_weather_page, container, false);
            // viewId always holds the id being looked up, so when a lookup fails the report after
            // the nested checks names exactly the first missing view.
            int viewId = R.id.adsNative;
            // Each lookup runs only if every earlier one succeeded, so the first null result ends
            // the chain and falls through to the report. Adding a required view means adding one
            // more level here.
            AdsNative adsNative = (AdsNative) ViewLookup.findChildViewById(viewId, root);
            if (adsNative != null) {
                viewId = R.id.feelsLike_ivIcon;
                ImageViewExt feelsLikeIvIcon = (ImageViewExt) ViewLookup.findChildViewById(viewId, root);
                if (feelsLikeIvIcon != null) {
                    viewId = R.id.hum_ivIcon;
                    ImageViewExt humIvIcon = (ImageViewExt) ViewLookup.findChildViewById(viewId, root);
                    if (humIvIcon != null) {
                        viewId = R.id.pb;
                        ProgressBar pb = (ProgressBar) ViewLookup.findChildViewById(viewId, root);
                        if (pb != null) {
                            viewId = R.id.press_ivIcon;
                            ImageViewExt pressIvIcon = (ImageViewExt) ViewLookup.findChildViewById(viewId, root);
                            if (pressIvIcon != null) {
                                viewId = R.id.rcDaily;
                                // The daily list is looked up before the hourly list, but
                                // WeatherViews receives the two in its own argument order below.
                                RecyclerView rcDaily = (RecyclerView) ViewLookup.findChildViewById(viewId, root);
                                if (rcDaily != null) {
                                    viewId = R.id.rcHourly;
                                    RecyclerView rcHourly = (RecyclerView) ViewLookup.findChildViewById(viewId, root);
                                    if (rcHourly != null) {
                                        viewId = R.id.rlAir;
                                        RelativeLayout rlAir = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                        if (rlAir != null) {
                                            viewId = R.id.rlFeelsLike;
                                            RelativeLayout rlFeelsLike = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                            if (rlFeelsLike != null) {
                                                viewId = R.id.rlHum;
                                                RelativeLayout rlHum = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                if (rlHum != null) {
                                                    viewId = R.id.rlPress;
                                                    RelativeLayout rlPress = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                    if (rlPress != null) {
                                                        viewId = R.id.rlRain;
                                                        RelativeLayout rlRain = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                        if (rlRain != null) {
                                                            viewId = R.id.rlSun;
                                                            RelativeLayout rlSun = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                            if (rlSun != null) {
                                                                viewId = R.id.rlVisibility;
                                                                RelativeLayout rlVisibility = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                                if (rlVisibility != null) {
                                                                    viewId = R.id.rlWind;
                                                                    RelativeLayout rlWind = (RelativeLayout) ViewLookup.findChildViewById(viewId, root);
                                                                    if (rlWind != null) {
                                                                        viewId = R.id.tvAir;
                                                                        // The text views from here on must be TextViewExt in
                                                                        // the layout; a plain widget with the same id would
                                                                        // fail the cast with ClassCastException instead of
                                                                        // reaching the report.
                                                                        TextViewExt tvAir = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                        if (tvAir != null) {
                                                                            viewId = R.id.tvAirMsg;
                                                                            TextViewExt tvAirMsg = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                            if (tvAirMsg != null) {
                                                                                viewId = R.id.tvFeelsLike;
                                                                                TextViewExt tvFeelsLike = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                if (tvFeelsLike != null) {
                                                                                    viewId = R.id.tvHum;
                                                                                    TextViewExt tvHum = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                    if (tvHum != null) {
                                                                                        viewId = R.id.tvLocation;
                                                                                        TextViewExt tvLocation = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                        if (tvLocation != null) {
                                                                                            viewId = R.id.tvMaxMin;
                                                                                            TextViewExt tvMaxMin = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                            if (tvMaxMin != null) {
                                                                                                viewId = R.id.tvPress;
                                                                                                TextViewExt tvPress = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                if (tvPress != null) {
                                                                                                    viewId = R.id.tvRain;
                                                                                                    TextViewExt tvRain = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                    if (tvRain != null) {
                                                                                                        viewId = R.id.tvStatus;
                                                                                                        TextViewExt tvStatus = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                        if (tvStatus != null) {
                                                                                                            viewId = R.id.tvSunrise;
                                                                                                            TextViewExt tvSunrise = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                            if (tvSunrise != null) {
                                                                                                                viewId = R.id.tvSunset;
                                                                                                                TextViewExt tvSunset = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                                if (tvSunset != null) {
                                                                                                                    viewId = R.id.tvTemp;
                                                                                                                    TextViewExt tvTemp = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                                    if (tvTemp != null) {
                                                                                                                        viewId = R.id.tvVisibility;
                                                                                                                        TextViewExt tvVisibility = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                                        if (tvVisibility != null) {
                                                                                                                            viewId = R.id.tvWind;
                                                                                                                            TextViewExt tvWind = (TextViewExt) ViewLookup.findChildViewById(viewId, root);
                                                                                                                            if (tvWind != null) {
                                                                                                                                // The inflated root must be a FrameLayout, because
                                                                                                                                // it is later added to rootLayout as that type.
                                                                                                                                FrameLayout page = (FrameLayout) root;
                                                                                                                                // WeatherViews takes the widgets by position, so
                                                                                                                                // swapping two arguments of the same type would
                                                                                                                                // compile but put text in the wrong field. views is
                                                                                                                                // assigned before any data is filled in, so from
                                                                                                                                // here on later calls take the reuse path even if a
                                                                                                                                // step below throws.
                                                                                                                                views = new WeatherViews(page, adsNative, pb, rcDaily, rcHourly,
                                                                                                                                        tvAir, tvAirMsg, tvFeelsLike, tvHum, tvLocation, tvMaxMin,
                                                                                                                                        tvPress, tvRain, tvStatus, tvSunrise, tvSunset, tvTemp,
                                                                                                                                        tvVisibility, tvWind);
                                                                                                                                // The remote config flag decides whether the native
                                                                                                                                // ad is shown. When it is, the ad is loaded and its
                                                                                                                                // headline and body are recolored for the dark page;
                                                                                                                                // when it is not, the ad is destroyed at once.
                                                                                                                                if (RemoteConfigManager.get().showNativeWeather()) {
                                                                                                                                    ((AdsNative) views.adsNative).load();
                                                                                                                                    // The headline and body views inside the native ad
                                                                                                                                    // view are cast to TextView, so they must be text
                                                                                                                                    // views in that ad layout.
                                                                                                                                    TextView headline = (TextView) ((AdsNative) views.adsNative).nativeAdView.getHeadlineView();
                                                                                                                                    headline.setTextColor(Color.WHITE);
                                                                                                                                    TextView body = (TextView) ((AdsNative) views.adsNative).nativeAdView.getBodyView();
                                                                                                                                    // Context.getColor needs API level 23 or later, and
                                                                                                                                    // getContext must not be null here, which holds
                                                                                                                                    // while onCreateView runs for an attached fragment.
                                                                                                                                    body.setTextColor(getContext().getColor(com.alnolor.base.R.color.white70));
                                                                                                                                } else {
                                                                                                                                    ((AdsNative) views.adsNative).destroy();
                                                                                                                                }
                                                                                                                                // Cached current conditions for this location id.
                                                                                                                                // When they are null, every text field below keeps
                                                                                                                                // whatever the layout defines.
                                                                                                                                currentData = WeatherFileUtils.loadCurrentData(getContext(), location.getId());
                                                                                                                                if (currentData != null) {
                                                                                                                                    ((TextViewExt) views.location).setText(currentData.getName());
                                                                                                                                    // The first entry of the weather list gives the
                                                                                                                                    // status text, so the list must not be empty.
                                                                                                                                    // substring(0, 1) needs at least one character; for
                                                                                                                                    // example, "light rain" becomes "Light rain".
                                                                                                                                    String status = currentData.getWeather().get(0).getDescription();
                                                                                                                                    status = status.substring(0, 1).toUpperCase() + status.substring(1);
                                                                                                                                    ((TextViewExt) views.status).setText(status);
                                                                                                                                    ((TextViewExt) views.temp).setText(currentData.getMain().getTemp() + "°");
                                                                                                                                    // The values are concatenated as string conversion
                                                                                                                                    // prints them. If the getters return the ints 31 and
                                                                                                                                    // 24, the label reads "H:31°  L:24°", with two
                                                                                                                                    // spaces between the parts.
                                                                                                                                    String max = currentData.getMain().getTemp_max() + "°";
                                                                                                                                    String min = currentData.getMain().getTemp_min() + "°";
                                                                                                                                    ((TextViewExt) views.maxMin).setText("H:" + max + "  " + "L:" + min);
                                                                                                                                    ((TextViewExt) views.feelsLike).setText(currentData.getMain().getFeels_like() + "°");
                                                                                                                                    ((TextViewExt) views.wind).setText(currentData.getWind().getSpeed() + " km/h");
                                                                                                                                    ((TextViewExt) views.humidity).setText(currentData.getMain().getHumidity() + "%");
                                                                                                                                    ((TextViewExt) views.pressure).setText(currentData.getMain().getPressure() + " hPa");
                                                                                                                                    // Below 1000 the value is shown in metres, for
                                                                                                                                    // example 850 gives "850 m". From 1000 upward it is
                                                                                                                                    // divided by 1000 and shown in km, so 10000 gives 10
                                                                                                                                    // followed by " km" in the form the getter's type
                                                                                                                                    // prints.
                                                                                                                                    if (currentData.getVisibility() < 1000) {
                                                                                                                                        ((TextViewExt) views.visibility).setText(currentData.getVisibility() + " m");
                                                                                                                                    } else {
                                                                                                                                        ((TextViewExt) views.visibility).setText(currentData.getVisibility() / 1000 + " km");
                                                                                                                                    }
                                                                                                                                    ((TextViewExt) views.rain).setText(currentData.getRainFall() + " mm");
                                                                                                                                    // Only the page that the ViewPager currently shows
                                                                                                                                    // triggers updatePage. A page built off screen fills
                                                                                                                                    // its own views but leaves the activity alone.
                                                                                                                                    if (holder != null) {
                                                                                                                                        int position = holder.position;
                                                                                                                                        WeatherActivity weatherActivity = holder.owner.activity;
                                                                                                                                        int positionActivity = ((ViewPager) weatherActivity.binding.viewPager).getCurrentItem();
                                                                                                                                        if (position == positionActivity) {
                                                                                                                                            weatherActivity.updatePage(position);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    ((TextViewExt) views.sunrise).setText(currentData.getSys().getSunrise());
                                                                                                                                    ((TextViewExt) views.sunset).setText(getString(R.string.slide_menu_weather_sun_set) + ": " + currentData.getSys().getSunset());
                                                                                                                                }
                                                                                                                                // Air quality is read outside the currentData check,
                                                                                                                                // so it is shown even when no current conditions are
                                                                                                                                // cached.
                                                                                                                                WeatherData.Air air = null;
                                                                                                                                Context context = getContext();
                                                                                                                                String id = location.getId();
                                                                                                                                try {
                                                                                                                                    com.google.gson.Gson gson = new com.google.gson.Gson();
                                                                                                                                    // The path is built from the files directory and the
                                                                                                                                    // location id; for id "42" it is
                                                                                                                                    // <filesDir>/txt/air_42.txt.
                                                                                                                                    String path = context.getFilesDir().getPath() + "/txt/air_" + id + ".txt";
                                                                                                                                    // Gson maps the file text onto WeatherData.Air.
                                                                                                                                    air = (WeatherData.Air) gson.fromJson(BaseUtils.readTxtFile(new File(path)), WeatherData.Air.class);
                                                                                                                                } catch (Exception e) {
                                                                                                                                    // A missing file or text that cannot be parsed is
                                                                                                                                    // logged and leaves air null, which clears both air
                                                                                                                                    // fields below.
                                                                                                                                    Log.e("getCurrentData", e);
                                                                                                                                }
                                                                                                                                if (air != null) {
                                                                                                                                    // Appending "" turns the index into a String.
                                                                                                                                    // TextView.setText(int) would treat a bare int as a
                                                                                                                                    // string resource id.
                                                                                                                                    views.airIndex.setText(air.getMain().getAqi() + "");
                                                                                                                                    int index = air.getMain().getAqi();
                                                                                                                                    // Indexes 1 to 5 each map to their own string
                                                                                                                                    // resource. Any other value sets the index text but
                                                                                                                                    // leaves the description as the layout defines it.
                                                                                                                                    switch (index) {
                                                                                                                                        case 5:
                                                                                                                                            views.airDescription.setText(R.string.slide_menu_weather_air_5);
                                                                                                                                            break;
                                                                                                                                        case 4:
                                                                                                                                            views.airDescription.setText(R.string.slide_menu_weather_air_4);
                                                                                                                                            break;
                                                                                                                                        case 3:
                                                                                                                                            views.airDescription.setText(R.string.slide_menu_weather_air_3);
                                                                                                                                            break;
                                                                                                                                        case 2:
                                                                                                                                            views.airDescription.setText(R.string.slide_menu_weather_air_2);
                                                                                                                                            break;
                                                                                                                                        case 1:
                                                                                                                                            views.airDescription.setText(R.string.slide_menu_weather_air_1);
                                                                                                                                            break;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // With no air data, both fields are cleared so that
                                                                                                                                    // no placeholder text stays visible.
                                                                                                                                    views.airIndex.setText("");
                                                                                                                                    views.airDescription.setText("");
                                                                                                                                }
                                                                                                                                ((RecyclerView) views.hourlyList).setLayoutManager(new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL, false));
                                                                                                                                ((RecyclerView) views.hourlyList).setHasFixedSize(true);
                                                                                                                                views.dailyList.setLayoutManager(new WrapContentLinearLayoutManager());
                                                                                                                                views.dailyList.setHasFixedSize(true);
                                                                                                                                // Without a cached forecast, neither list gets an
                                                                                                                                // adapter and both stay empty until a refresh
                                                                                                                                // supplies data.
                                                                                                                                WeatherData.Forecast forecast = WeatherFileUtils.loadForecast(getContext(), location.getId());
                                                                                                                                if (forecast != null) {
                                                                                                                                    // init runs before the hourly list, daily list and
                                                                                                                                    // time zone are read, so these getters see whatever
                                                                                                                                    // init prepares.
                                                                                                                                    forecast.init();
                                                                                                                                    HourlyAdapter hourlyAdapter = new HourlyAdapter(getContext(), forecast.getHourly(), forecast.getTimeZone());
                                                                                                                                    if (currentData != null) {
                                                                                                                                        // When current conditions exist, an extra hourly
                                                                                                                                        // entry with time 0L is built from their main and
                                                                                                                                        // weather data and inserted at index 0, so the strip
                                                                                                                                        // opens with the current conditions. The adapter's
                                                                                                                                        // items list must therefore accept insertion.
                                                                                                                                        WeatherData.Hourly hour = new WeatherData.Hourly(0L, currentData.getMain(), currentData.getWeather());
                                                                                                                                        hourlyAdapter.items.add(0, hour);
                                                                                                                                    }
                                                                                                                                    ((RecyclerView) views.hourlyList).setAdapter(hourlyAdapter);
                                                                                                                                    // The daily adapter gets the same time zone as the
                                                                                                                                    // hourly one, so both lists format times alike.
                                                                                                                                    DailyAdapter dailyAdapter = new DailyAdapter(getContext(), forecast.getDaily(), forecast.getTimeZone());
                                                                                                                                    views.dailyList.setAdapter(dailyAdapter);
                                                                                                                                }
                                                                                                                                // The progress bar is shown before the refresh
                                                                                                                                // requests below are started.
                                                                                                                                views.progressBar.setVisibility(View.VISIBLE);
                                                                                                                                // Each callback keeps this fragment, so results for
                                                                                                                                // current weather and for the forecast are delivered
                                                                                                                                // back to it.
                                                                                                                                WeatherCallback weatherCallback = new WeatherCallback(this);
                                                                                                                                WeatherFileUtils.requestWeather(location, weatherCallback, getContext());
                                                                                                                                ForecastCallback forecastCallback = new ForecastCallback(this);
                                                                                                                                WeatherFileUtils.requestWeatherWithListener(getContext(), location, forecastCallback);
                                                                                                                                Context taskContext = getContext();
                                                                                                                                // The air task is started only when the location has
                                                                                                                                // both a latitude and a longitude; otherwise no
                                                                                                                                // callback object is handed out and no task runs.
                                                                                                                                LocationCallback locationCallback = new LocationCallback(this);
                                                                                                                                // The air request needs coordinates.
                                                                                                                                if (location != null
                                                                                                                                        && !TextUtils.isEmpty(location.getLatitude())
                                                                                                                                        && !TextUtils.isEmpty(location.getLongitude())) {
                                                                                                                                    // Tasks.call runs the WeatherTask, which gets the
                                                                                                                                    // location, a Context taken before the call and the
                                                                                                                                    // callback for its result.
                                                                                                                                    Tasks.call(new WeatherTask(location, taskContext, locationCallback, (byte) 0));
                                                                                                                                }
                                                                                                                                // The page goes into the wrapper made on this call,
                                                                                                                                // and the wrapper is what the fragment shows.
                                                                                                                                rootLayout.addView((FrameLayout) views.page);
                                                                                                                                return rootLayout;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the numeric id
            // left in viewId into its resource name for the report, and returning null leaves the
            // fragment without a view.
            ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(viewId));
            return null;
        }
        // Reuse path: the page was detached from the previous wrapper at the top, so it can be
        // added here. No data is reloaded and no refresh is requested on this path.
        rootLayout.addView((FrameLayout) views.page);
        return rootLayout;
    }

    @Override
    public final void onDestroy() {
        // Any exception from destroying the ad is caught and dropped, including the case where
        // views was never bound because onCreateView never completed a build.
        super.onDestroy();
        try {
            ((AdsNative) views.adsNative).destroy();
        } catch (Exception ignored) {

        }
    }

}
