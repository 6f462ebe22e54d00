/*
 * Click listener for rows of the AI role list, one per holder and kind. Kind 0 opens a chat for
 * the tapped role after an interstitial ad step; any other kind flips that role's stored flag and
 * redraws the row.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.ai.AIRoleActivity;
import com.alnolor.base.ads.AdsInter;

import java.util.List;

public final class ItemClickAction
implements View.OnClickListener {
    public final byte kind;
    public final RoleViewHolder holder;

    public ItemClickAction(RoleViewHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RoleViewHolder holder = this.holder;
        switch (this.kind) {
            case 0: {
                RoleAdapter adapter = holder.adapter;
                List items = adapter.items;
                int position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound; the size
                // check also drops clicks on rows removed since binding.
                if (position == -1 || position >= items.size()) break;
                RoleClickListener listener = (RoleClickListener)adapter.listener;
                if (listener == null) break;
                AiRoleItem role = (AiRoleItem)items.get(position);
                AIRoleActivity activity = (AIRoleActivity)listener.host;
                int sharedValue = AIRoleActivity.sharedValue;
                // Passes an AdCompleteAction of kind 4, so the chat for this role opens from that
                // listener with the role activity as context.
                AdsInter.get().show(activity, new AdCompleteAction(activity, role, (byte)4), true, false, "inter_ai_home", true);
                break;
            }
            default: {
                RoleAdapter adapter = holder.adapter;
                List items = adapter.items;
                int position = holder.getBindingAdapterPosition();
                if (position == -1 || position >= items.size()) break;
                AiRoleItem role = (AiRoleItem)items.get(position);
                // toggle the stored flag for this role
                AppSettings.getInstance().setRoleFlag(role.id, !AppSettings.getInstance().getRoleFlag(role.id));
                adapter.notifyItemChanged(position);
            }
        }
    }
}
