/*
 * Binds one row of a slide menu settings list, wiring a drag handle and an action button and
 * styling them from the adapter state, dark mode and the icon pack theme. All styling happens once
 * in the constructor, so a row reflects the adapter's added flag as it was when the holder was
 * created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

public final class IconPackViewHolder extends RecyclerView.ViewHolder {
    public final SlideMenuAdapter adapter;
    public final ReportManager binding;

    public IconPackViewHolder(SlideMenuAdapter slideMenuAdapter, ReportManager itemSettingsBinding) {
        super((RelativeLayout) itemSettingsBinding.root);
        this.adapter = slideMenuAdapter;
        this.binding = itemSettingsBinding;
        ((ImageViewExt) itemSettingsBinding.dragHandle).setOnTouchListener(new TouchListener2(this, (byte) 1));
        ((ImageViewExt) itemSettingsBinding.actionButton).setOnClickListener(new MenuActionClickListener(this, (byte) 21));
        Context context = slideMenuAdapter.context;
        // Rows in the added list show a remove button and keep the drag handle; other rows show an
        // add button and have the drag handle image cleared.
        if (slideMenuAdapter.added) {
            ((ImageViewExt) itemSettingsBinding.actionButton).setImageResource(R.drawable.slide_menu_settings_iv_remove);
        } else {
            ((ImageViewExt) itemSettingsBinding.actionButton).setImageResource(R.drawable.slide_menu_settings_iv_add);
            ((ImageViewExt) itemSettingsBinding.dragHandle).setImageDrawable(null);
        }
        // Dark mode tints the drag handle and recolors the divider; otherwise both keep their
        // layout colors.
        if (Preferences.getInstance().isDarkMode()) {
            ((ImageViewExt) itemSettingsBinding.dragHandle).setColorFilter(context.getColor(R.color.Dark_TextColorSec));
            ((View) itemSettingsBinding.divider).setBackgroundColor(context.getColor(com.alnolor.base.R.color.white10));
        }
        // Icon style 0 tints the row icon with the theme's icon color; other styles leave the icon
        // untinted.
        if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
            ((ImageViewExt) itemSettingsBinding.icon).setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
        }
    }
}
