/*
 * Inflates one theme-picker page and fills it from item and fullScreen, which callers set as
 * public fields. bindItem can run before or after the view exists: it does nothing until both
 * binding and item are set, and onCreateView calls it once the binding is built.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.launcher.launcher2022.R;

/**
 * One page of the theme picker (ThemePagerAdapter kind 0): the look's preview, name and selection
 * mark.
 */
public final class ThemeFragment extends Fragment {
    public SelectThemeItem item;
    public boolean fullScreen;
    public Binding binding;

    public static final class Binding {
        public final View root;
        public final ImageView previewView, selectIcon;
        public final TextView name;

        Binding(View root) {
            this.root = root;
            previewView = root.findViewById(R.id.select_theme_ivPreview);
            selectIcon = root.findViewById(R.id.select_theme_ivSelect);
            name = root.findViewById(R.id.select_theme_tvName);
        }
    }

    public ThemeFragment() {
    }

    /**
     * layoutKind is not stored, so this builds the same fragment as the no-argument constructor.
     */
    public ThemeFragment(int layoutKind) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_select_theme, container, false));
        bindItem();
        return binding.root;
    }

    public void bindItem() {
        if (binding == null || item == null) return;
        // fullScreen picks the full-screen preview; the select mark is always set to the
        // unselected image here.
        binding.previewView.setImageDrawable(fullScreen ? item.getPreviewFullScreen() : item.getPreview());
        binding.selectIcon.setImageResource(R.drawable.select_theme_ic_unselect);
        binding.name.setText(item.getName());
    }
}
