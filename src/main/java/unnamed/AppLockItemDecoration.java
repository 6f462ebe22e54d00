/*
 * Sets the vertical spacing around each item of the app-lock settings RecyclerView. The first item
 * gets 6 above and 3 below, the last item gets 3 above and 68 below, and every other item gets 3
 * on each side. Each amount goes through BaseUtils.genpx, with the activity field as the context.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.settings.SettingsAppLock;
import com.alnolor.base.utils.BaseUtils;

public final class AppLockItemDecoration extends RecyclerView.ItemDecoration {
    public SettingsAppLock activity;

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State rState) {
        SettingsAppLock act = activity;
        RecyclerView model = recyclerView;
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no adapter
        // position, and -1 matches neither branch, so such a view gets the 3/3 default.
        int itemPosition = model.getChildAdapterPosition(view);

        if (itemPosition == 0) {
            SettingsAppLock tmp = act;
            rect.top = BaseUtils.genpx(tmp, 6);
            rect.bottom = BaseUtils.genpx(tmp, 3);
            return;
        }

        // With a single item, position 0 is caught above, so that item gets the first-item spacing
        // and not the 68 bottom.
        int dimen_ = model.getAdapter().getItemCount() - 1;
        if (itemPosition == dimen_) {
            SettingsAppLock tmp = act;
            rect.top = BaseUtils.genpx(tmp, 3);
            rect.bottom = BaseUtils.genpx(tmp, 68);
            return;
        }
        rect.top = BaseUtils.genpx(act, 3);
        rect.bottom = BaseUtils.genpx(act, 3);
    }
}
