package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorlarix.appcon.camera.CameraMainActivity;

/**
 * Kind 18: the video module's thumbnail opens the newest photo or video in a viewer. Kind 24: a
 * thumbnail row (PreviewViewHolder) was tapped; its adapter handles it.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickHandler2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void openLatestMedia(CameraMainActivity activity) {
        Uri uri = CameraMainActivity.getLatestMediaUri(activity);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        if (kind == 8 || kind == 9 || kind == 10) {
            // the snooze, timer sound and alarm sound screens go back
            NavigationFinder.findNavigationController(((androidx.fragment.app.Fragment) target).requireActivity()).popBackStack();
            return;
        }
        if (kind == 18) {
            openLatestMedia(((VideoModuleState) target).cameraActivity);
        } else if (kind == 24) {
            PreviewViewHolder holder = (PreviewViewHolder) target;
            holder.owner.onItemClick(holder.getBindingAdapterPosition());
        }
    }
}
