/*
 * Binds each role row from the list: the icon and name come from the AiRoleItem, and the star is
 * filled or hollow by the favourite flag AppSettings keeps for the role's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/**
 * The AI roles; favourites (AppSettings role flags) are marked.
 */
public final class RoleAdapter extends RecyclerView.Adapter<RoleViewHolder> {
    /**
     * Raw list, so every element must be an AiRoleItem or binding throws a ClassCastException.
     */
    public final List items;
    public Object listener;

    public RoleAdapter(List items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_role_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleViewHolder holder, int position) {
        AiRoleItem role = (AiRoleItem) items.get(position);
        holder.icon.setImageResource(role.icon);
        holder.name.setText(role.name);
        // The flag is read at each bind, so a toggled favourite shows only once the row is bound
        // again.
        holder.favourite.setText(AppSettings.getInstance().getRoleFlag(role.id) ? "★" : "☆");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
