/*
 * Binds one notification group's title row. It wires click handlers on the whole row, the collapse
 * section and the delete button, then colors the row in one of three ways. A custom icon pack's
 * theme takes priority over dark mode. With neither, only the delete icon is tinted. The adapter
 * is kept in the public context field, and the binding in binding.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationTitleGroupBinding binding;
    public final NotificationAdapter context;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, NotificationTitleGroupBinding binding) {
        // The binding's root view becomes this holder's item view, so the click handler set on the
        // root fires for the whole row.
        super((View) binding.root);
        // Only the dark-mode branch reads this Context, to resolve the white and white60 colors.
        Context context = notificationAdapter.context;
        this.context = notificationAdapter;
        ImageViewExt btnIcon = (ImageViewExt) binding.iconView;
        TextViewExt title = (TextViewExt) binding.subtitleView;
        this.binding = binding;
        ((View) binding.root).setOnClickListener(new ClickListener((byte) 6));
        LinearLayout llTitle = (LinearLayout) binding.collapseView;
        // The collapse and delete handlers receive this holder, and through it the adapter and
        // binding fields.
        llTitle.setOnClickListener(new CollapseClickListener(this));
        ((ImageViewExt) binding.deleteView).setOnClickListener(new DeleteClickListener(this));
        // In this branch the collapse view's background must be a GradientDrawable, since it is
        // cast to one and recolored with the title text color.
        if (IconPackManager.get().customIconPack()) {
            ((TextViewExt) binding.titleView).setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());
            // Style 0 tints the existing delete icon with the theme's icon color. Any other style
            // swaps in the theme's delete drawable, with notification_ic_delete passed along.
            if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                ((ImageViewExt) binding.deleteView).setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
            } else {
                ((ImageViewExt) binding.deleteView).setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(R.drawable.notification_ic_delete));
            }
            ((GradientDrawable) llTitle.getBackground()).setColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());
            // The subtitle text and the icon view share the theme's title_less color.
            title.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
            btnIcon.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
        } else if (Preferences.getInstance().isDarkMode()) {
            ((ImageViewExt) binding.deleteView).setColorFilter(-16777216);
            // Dark mode replaces the collapse background resource rather than recoloring it, and
            // takes its white tones from the adapter's Context.
            llTitle.setBackgroundResource(R.drawable.notification_collapse_bg_dark);
            btnIcon.setColorFilter(context.getColor(com.alnolor.base.R.color.white));
            title.setTextColor(context.getColor(com.alnolor.base.R.color.white60));
        } else {
            ((ImageViewExt) binding.deleteView).setColorFilter(-1);
        }
    }
}
