/*
 * Binding for the multi-select bar. bind first checks that all four child views exist, throwing
 * NullPointerException with the first missing id's resource name. It then looks them up again and
 * wraps them with the root, which it casts to ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.launcher.launcher2022.R;

/** The gallery's multi-select bar (include in_multi_select): delete, more, share and the count. */
public final class MultiSelectBinding {
    public final ConstraintLayout root;
    public final ImageView startButton;
    public final ImageView centerButton;
    public final ImageView endButton;
    public final TextView countText;

    public MultiSelectBinding(ConstraintLayout root, ImageView startButton, ImageView centerButton, ImageView endButton,
            TextView countText) {
        this.root = root;
        this.startButton = startButton;
        this.centerButton = centerButton;
        this.endButton = endButton;
        this.countText = countText;
    }

    public static MultiSelectBinding bind(View view) {
        // This order matches the constructor: img_delete becomes startButton, img_more
        // centerButton, img_share endButton, and tv_count_itemSelect countText.
        int[] ids = {R.id.img_delete, R.id.img_more, R.id.img_share, R.id.tv_count_itemSelect};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, even though all
        // four children were found.
        return new MultiSelectBinding((ConstraintLayout) view, view.findViewById(R.id.img_delete), view.findViewById(R.id.img_more),
                view.findViewById(R.id.img_share), view.findViewById(R.id.tv_count_itemSelect));
    }
}
