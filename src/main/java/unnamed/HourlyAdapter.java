/*
 * Binds each hourly forecast entry to an inflated row showing its hour, its icon and its
 * temperature. Hours are formatted in a fixed offset built from timeZone, which is given in
 * seconds. The list is used as passed and not copied.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.SimpleTimeZone;

/**
 * The hourly row of a weather page: hour, icon and temperature. An entry with dt 0 is the present
 * conditions and reads "Now".
 */
public final class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.Holder> {
    /**
     * Kept by reference, so the owner must notify the adapter after changing the list.
     */
    public final ArrayList<WeatherData.Hourly> items;
    private final Context context;
    /**
     * An offset in seconds; it is multiplied by 1000 because SimpleTimeZone takes milliseconds.
     * For example, 19800 gives 19,800,000 ms, which is UTC+5:30.
     */
    private final int timeZone;

    public HourlyAdapter(Context context, ArrayList<WeatherData.Hourly> items, int timeZone) {
        this.context = context;
        this.items = items;
        this.timeZone = timeZone;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.weather_hourly_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeatherData.Hourly hourly = items.get(position);
        // Any dt other than 0 is multiplied by 1000 and shown with pattern "HH". With dt 3600 and
        // timeZone 0, the row shows "01".
        holder.time.setText(hourly.getDt() == 0 ? context.getString(R.string.weather_now)
                : BaseUtils.getTime(new SimpleTimeZone(timeZone * 1000, "GMT"), hourly.getDt() * 1000, "HH"));
        // An empty weather list leaves the icon as the recycled holder last had it.
        if (!hourly.getWeather().isEmpty()) holder.icon.setImageResource(hourly.getWeather().get(0).getIcon());
        // The temperature is followed by a degree sign, with no unit.
        holder.temp.setText(hourly.getMain().getTemp() + "°");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does no further searches.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView time, temp;
        final ImageView icon;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.weather_item_tvTime);
            icon = view.findViewById(R.id.weather_item_ivIcon);
            temp = view.findViewById(R.id.weather_item_tvTemp);
        }
    }
}
