package unnamed;

import android.view.View;


/** Kind 16: the photo module's thumbnail opens the newest photo or video in a viewer. */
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
        if (kind == 16) {
            ClickHandler2.openLatestMedia(((CameraOverlayController) owner).activity);
        }
    }
}
