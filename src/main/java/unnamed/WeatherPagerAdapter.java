/*
 * Supplies the weather pager with one page per entry of the activity's location list. getCount is
 * the list size. getItem builds a new WeatherFragment whose arguments carry that location as a
 * serializable under "object", plus a holder that names this adapter and the page index.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.LocationWeather;

import java.util.ArrayList;

/**
 * One WeatherFragment per location of WeatherActivity.
 */
public final class WeatherPagerAdapter extends FragmentStatePagerAdapter {
    public final WeatherActivity activity;
    public final ArrayList<LocationWeather> locations;

    public WeatherPagerAdapter(WeatherActivity activity, ArrayList<LocationWeather> locations) {
        // Only the page in view is resumed; the other pages in memory stay at most started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.locations = locations;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle args = new Bundle();
        args.putSerializable("object", locations.get(position));
        fragment.setArguments(args);
        fragment.holder = new WeatherPageHolder(this, position);
        return fragment;
    }

    @Override
    public int getCount() {
        return locations.size();
    }
}
