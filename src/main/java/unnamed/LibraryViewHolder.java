package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A row of the App Library's list: icon and name; a tap starts the app.
 */
public final class LibraryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's views.
     */
    public static final class Binding {
        public final View icon;
        public final View label;

        Binding(View root) {
            icon = root.findViewById(R.id.ivIcon);
            label = root.findViewById(R.id.tvTitle);
        }
    }

    public final Binding binding;
    public AppItem item;

    public LibraryViewHolder(View root) {
        super(root);
        binding = new Binding(root);
        root.setOnClickListener(v -> {
            if (item != null) {
                LauncherUtils.launchApp(v.getContext(), item.app, binding.icon);
            }
        });
    }
}
