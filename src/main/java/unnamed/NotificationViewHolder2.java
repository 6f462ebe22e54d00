/*
 * Binds the title row of the notification list, wiring the row and delete-icon clicks and
 * colouring the row when it is built. An active custom icon pack takes priority over the
 * dark-icons setting.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NotificationViewHolder2 extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final NotificationTitleBinding item;

    public NotificationViewHolder2(NotificationAdapter adapter, NotificationTitleBinding item) {
        // The binding's root view becomes the holder's itemView.
        super((View) item.root);
        this.adapter = adapter;
        this.item = item;
        ((View) item.root).setOnClickListener(new ClickListener((byte) 7));
        ((ImageViewExt) item.image).setOnClickListener(new DeleteClickListener(this));
        // Under a custom icon pack the title text takes the theme colour. Icon style 0 tints the
        // existing icon, and any other style replaces the icon with the theme's delete drawable,
        // using the default resource as the fallback.
        if (IconPackManager.get().customIconPack()) {
            ((TextViewExt) item.text).setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());
            if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                ((ImageViewExt) item.image).setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
                // The early returns skip the dark-icons tint below, which would otherwise override
                // the theme styling.
                return;
            } else {
                ((ImageViewExt) item.image).setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(R.drawable.notification_ic_delete));
                return;
            }
        }
        // Without a theme, the icon is tinted opaque black for dark icons and white otherwise.
        if (AppSettings.get().useDarkIcons()) {
            ((ImageViewExt) item.image).setColorFilter(-16777216);
        } else {
            ((ImageViewExt) item.image).setColorFilter(-1);
        }
    }
}
