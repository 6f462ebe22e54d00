/*
 * RecyclerView holder for a circular color swatch item; it keeps the item callback and binding and
 * attaches a click listener that receives this holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.widget.CircleColor;

public final class CircleColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorItemCallback callback;
    public final CircleColorItemBinding model;

    public CircleColorViewHolder(ColorItemCallback callback, CircleColorItemBinding binding) {
        // The binding's root must be a CircleColor, or this cast throws.
        super((CircleColor) binding.root);
        this.callback = callback;
        this.model = binding;
        this.itemView.setOnClickListener(new CircleColorClickListener(this, (byte) 28));
    }
}
