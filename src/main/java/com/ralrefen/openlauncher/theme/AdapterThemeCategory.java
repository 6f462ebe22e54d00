/*
 * Shows a list of category names as selectable rows and keeps one row marked as selected.
 * onBindViewHolder compares each position with currentPosition to choose the selected or plain
 * look. A row tap in ViewHolder moves currentPosition, tells the registered listener, then rebinds
 * every row so the old and the new selection both redraw. Callers fill the list returned by
 * getList() and must notify the adapter themselves.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.CategoryItemBinding;
import unnamed.Dispatch;
import unnamed.ErrorReporter;

public class AdapterThemeCategory extends RecyclerView.Adapter {

    private AdapterThemeCategoryListener adapterThemeCategoryListener;
    /**
     * Index of the highlighted row; 0 by default, so the first category shows as selected before
     * any tap, and a listener is not told about that starting value.
     */
    public int currentPosition = 0;
    private ArrayList<String> list = new ArrayList<>();
    private Context context;

    public AdapterThemeCategory(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns the adapter's own list, not a copy, so callers change the displayed data in place.
     */
    public ArrayList<String> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.text.setText(list.get(position));
        // Only the selected row gets the selected background and white text; the else branch
        // resets both, because recycled views may still carry the selected look from an earlier
        // position.
        if (position == currentPosition) {
            viewHolder.binding.text.setBackgroundResource(R.drawable.theme_category_item_bg_selected);
            viewHolder.binding.text.setTextColor(Color.WHITE);
        } else {
            viewHolder.binding.text.setBackground(null);
            viewHolder.binding.text.setTextColor(context.getColor(R.color.theme_text_color));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Dispatch.inflate(parent, R.layout.activity_theme_category_item, parent, false);
        // Only inflation that yields a view builds a holder; otherwise the missing root view is
        // reported and null is returned.
        if (view != null) {
            TextViewExt textViewExt = (TextViewExt) view;
            CategoryItemBinding binding = new CategoryItemBinding(textViewExt, textViewExt);
            return new ViewHolder(binding);
        }
        ErrorReporter.reportNull("rootView");
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CategoryItemBinding binding;

        public ViewHolder(CategoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is -1 while the holder has no valid position, so the
                    // range check ignores taps during layout changes.
                    if (getBindingAdapterPosition() >= 0 && getBindingAdapterPosition() < list.size()) {
                        getOuterAdapter().currentPosition = getBindingAdapterPosition();
                        if (adapterThemeCategoryListener != null) {
                            // Called after currentPosition is updated, so the listener receives
                            // the newly tapped index.
                            adapterThemeCategoryListener.onClick(currentPosition);
                        }
                        // Rebinding everything lets the previously selected row drop its highlight
                        // as well.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        final AdapterThemeCategory getOuterAdapter() {
            return AdapterThemeCategory.this;
        }
    }

    public interface AdapterThemeCategoryListener {
        void onClick(int position);
    }

    public void setAdapterThemeCategoryListener(AdapterThemeCategoryListener adapterThemeCategoryListener) {
        this.adapterThemeCategoryListener = adapterThemeCategoryListener;
    }

}
