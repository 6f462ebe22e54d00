/*
 * Binds one row per forecast day from the caller's list. timeZone is an offset in seconds used to
 * build a fixed GMT-based zone, so the weekday follows the forecast location, not the device. Each
 * Holder finds its three views once when the row is inflated.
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
 * The daily list of a weather page: weekday, icon and min / max temperature.
 */
public final class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.Holder> {
    public final ArrayList<WeatherData.Daily> items;
    private final Context context;
    private final int timeZone;

    public DailyAdapter(Context context, ArrayList<WeatherData.Daily> items, int timeZone) {
        this.context = context;
        this.items = items;
        this.timeZone = timeZone;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.weather_daily_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeatherData.Daily daily = items.get(position);
        // Both values are converted from seconds to milliseconds; for example, timeZone 3600
        // becomes a +1 h offset. The pattern EEEE asks for the full weekday name.
        holder.time.setText(BaseUtils.getTime(new SimpleTimeZone(timeZone * 1000, "GMT"), daily.getDt() * 1000, "EEEE"));
        // With an empty weather list the icon is not set, so a recycled row keeps the previous
        // day's icon.
        if (!daily.getWeather().isEmpty()) holder.icon.setImageResource(daily.getWeather().get(0).getIcon());
        // Min and max are shown as the model returns them, with no rounding or unit conversion
        // here.
        holder.temp.setText(daily.getTemp().getMin() + "° / " + daily.getTemp().getMax() + "°");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the time, icon and temperature views, so binding a row does no view lookups.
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
