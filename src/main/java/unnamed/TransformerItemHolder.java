/*
 * Makes a whole page-transition row clickable: the tapped row's position is saved as the
 * transition setting and the list is refreshed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A page transition of SettingsTransformer: a tap makes it the desktop's transition.
 */
public final class TransformerItemHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final TransformerItemBinding binding;

    public TransformerItemHolder(PickerAdapter adapter, TransformerItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            // A position of -1 (RecyclerView.NO_POSITION) means the row is not currently bound to
            // an adapter position, so the tap is ignored.
            if (position >= 0) {
                AppSettings.get().putInt(R.string.pref_key__transformer, position);
                AppSettings.get().setChanged(true);
                // Rebinds every row so each one reflects the newly saved position.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
