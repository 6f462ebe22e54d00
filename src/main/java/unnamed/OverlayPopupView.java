package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.launcher.launcher2022.R;

/**
 * Popups OverlayService shows in their own window (through OverlayManager). Kind 0: asks to make
 * the launcher the default home app (its button opens the home settings). Kind 1: help about
 * pulling down from the top edge. Kind 2: help about the control centre. Kind 3: a notification
 * banner (icon, title, message). A tap closes any of them.
 */
public final class OverlayPopupView extends FrameLayout {
    public final byte kind;
    public final HeaderBinding binding;

    public OverlayPopupView(Context context, byte kind) {
        super(context);
        this.kind = kind;
        View root = LayoutInflater.from(context).inflate(R.layout.view_overlay_popup, this, false);
        binding = new HeaderBinding(root, root.findViewById(R.id.ivIcon), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.tvMsg));
        addView(root);
        TextView title = (TextView) binding.title;
        TextView message = (TextView) binding.message;
        TextView action = root.findViewById(R.id.tvOk);
        switch (kind) {
            case 0:
                title.setText(R.string.overlay_default_launcher_title);
                message.setText(R.string.overlay_default_launcher_msg);
                action.setVisibility(VISIBLE);
                action.setOnClickListener(v -> {
                    OverlayManager.getInstance(getContext()).clearViews();
                    getContext().startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                });
                break;
            case 1:
                title.setText(R.string.overlay_help_title);
                message.setText(R.string.overlay_help_msg);
                break;
            case 2:
                title.setText(R.string.overlay_help_title);
                message.setText(R.string.overlay_help_cc_msg);
                break;
            default:
                break;
        }
        setOnClickListener(v -> OverlayManager.getInstance(getContext()).clearViews());
    }
}
