/*
 * Binds one language row and turns a tap into a locale choice. The tapped position indexes the
 * adapter's item list, and that locale goes to the callback, which stores it and refreshes the
 * list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One row of the language list (WidgetChooseAdapter kind 5): a tap hands its locale to the
 * adapter's callback.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WidgetChooseAdapter adapter;
    public final DeleteBarBinding binding;

    public LanguageViewHolder(WidgetChooseAdapter adapter, DeleteBarBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The holder itself listens for taps on the whole row.
        binding.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is -1 while a change is pending or the row is gone, and the list may
        // have shrunk, so out-of-range taps are ignored.
        int position = getAdapterPosition();
        if (position < 0 || position >= ((ArrayList) this.adapter.items).size()) {
            return;
        }
        ((KeyBoardPINListener) this.adapter.callback).onLanguageSelected((Locale) ((ArrayList) this.adapter.items).get(position));
    }
}
