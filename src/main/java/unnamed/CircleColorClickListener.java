package unnamed;

import android.view.View;


import com.alnolor.base.utils.Tasks;

import java.util.ArrayList;

/**
 * Kind 16: the photo module's thumbnail opens the newest photo or video in a viewer. Kind 0: the hidden
 * apps screen saves its states. Kind 28: a colour swatch tells its adapter which row was tapped. Kind 18:
 * a picker cell toggles its media item's selection.
 */
public final class CircleColorClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public CircleColorClickListener(Object target, byte kind) {
        this.owner = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            // the alarm label screen goes back
            NavigationFinder.findNavigationController(((androidx.fragment.app.Fragment) owner).requireActivity()).popBackStack();
            return;
        }
        if (kind == 0) {
            Tasks.call(new HideAppsSaveTask(this, (byte) 0));
            return;
        }
        if (kind == 28) {
            CircleColorViewHolder holder = (CircleColorViewHolder) owner;
            holder.callback.onColorItemClick(holder.getBindingAdapterPosition());
            return;
        }
        if (kind == 18) {
            VideoViewHolder holder = (VideoViewHolder) owner;
            int position = holder.getBindingAdapterPosition();
            MediaItem2 item = (MediaItem2) ((ArrayList) holder.adapter.context).get(position);
            item.selected = !item.selected;
            holder.adapter.notifyItemChanged(position);
            return;
        }
        if (kind == 16) {
            ClickHandler2.openLatestMedia(((CameraOverlayController) owner).activity);
        }
    }
}
