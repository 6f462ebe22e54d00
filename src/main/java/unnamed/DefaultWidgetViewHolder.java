/*
 * Wires the four launcher widget groups in the chooser's first row to one click handler, which
 * passes the tapped group's view id on to the hosting WidgetChoose screen.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.WidgetChoose;

/**
 * The chooser's first row: each of the launcher's own widget groups opens its size panel.
 */
public final class DefaultWidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WidgetChooseAdapter adapter;
    public final WidgetChooseDefaultBinding binding;

    public DefaultWidgetViewHolder(WidgetChooseAdapter adapter, WidgetChooseDefaultBinding binding) {
        super(binding.ll);
        this.adapter = adapter;
        this.binding = binding;
        binding.llClock.setOnClickListener(this);
        binding.llBattery.setOnClickListener(this);
        binding.llPhoto.setOnClickListener(this);
        binding.llWeather.setOnClickListener(this);
    }

    /**
     * Casts the adapter's context to WidgetChoose, so this holder works only when the adapter was
     * made with that activity; the view id tells chooseDefault which group was tapped.
     */
    @Override
    public void onClick(View view) {
        ((WidgetChoose) adapter.context).chooseDefault(view.getId());
    }
}
