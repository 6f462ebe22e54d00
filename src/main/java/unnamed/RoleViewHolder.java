/*
 * Looks up a role row's three views once, then wires two ItemClickAction listeners that carry this
 * holder: kind 0 on the whole row and kind 1 on the star.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A role row: icon, name and the favourite mark (ItemClickAction kind 1 toggles it).
 */
public final class RoleViewHolder extends RecyclerView.ViewHolder {
    public final RoleAdapter adapter;
    public final ImageView icon;
    public final TextView name, favourite;

    public RoleViewHolder(View view, RoleAdapter adapter) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.ai_role_item_ivIcon);
        name = view.findViewById(R.id.ai_role_item_tvName);
        favourite = view.findViewById(R.id.ai_role_item_tvFavourite);
        view.setOnClickListener(new ItemClickAction(this, (byte) 0));
        // The star has its own listener, so a tap on it runs kind 1 and not the row's kind 0.
        favourite.setOnClickListener(new ItemClickAction(this, (byte) 1));
    }
}
