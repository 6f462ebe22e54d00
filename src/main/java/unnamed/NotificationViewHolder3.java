/*
 * Builds one notification list row, wiring its click handlers and styling it from the active theme
 * and from the app settings. The constructor does all the work in a fixed order: it attaches
 * listeners, then applies theme typefaces and backgrounds only when a custom icon pack is active,
 * then always applies colors from AppSettings, and finally applies the alternate style when that
 * setting is on.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NotificationViewHolder3 extends RecyclerView.ViewHolder {
    public final NotificationItemBinding binding;
    public final NotificationAdapter presenter;

    public NotificationViewHolder3(NotificationAdapter notificationAdapter, NotificationItemBinding notificationBinding) {
        super((View) notificationBinding.root);
        this.presenter = notificationAdapter;
        this.binding = notificationBinding;
        View view = (View) notificationBinding.root;
        View view2 = (View) notificationBinding.spacer;
        TextViewExt textViewExt = (TextViewExt) notificationBinding.tvTime;
        TextViewExt textViewExt2 = (TextViewExt) notificationBinding.tvTitle;
        TextViewExt textViewExt3 = (TextViewExt) notificationBinding.tvMsg;
        // The row root gets a NoOpClickListener of kind 5, while the item layout and the two menu
        // options use ItemClickListener with this holder, told apart by kinds 0, 1 and 2.
        view.setOnClickListener(new NoOpClickListener((byte) 5));
        ((RelativeLayout) notificationBinding.itemLayout).setOnClickListener(new ItemClickListener(this, (byte) 0));
        NotificationMenuBinding notificationMenuBinding = (NotificationMenuBinding) notificationBinding.menu;
        TextViewExt textViewExt4 = (TextViewExt) notificationMenuBinding.tvFirstOption;
        textViewExt4.setOnClickListener(new ItemClickListener(this, (byte) 1));
        TextViewExt textViewExt5 = (TextViewExt) notificationMenuBinding.tvSecondOption;
        textViewExt5.setOnClickListener(new ItemClickListener(this, (byte) 2));
        if (IconPackManager.get().customIconPack()) {
            // Title and time each use their own theme typeface, while the message and both menu
            // options share the description typeface.
            textViewExt2.applyTypeface(IconPackManager.get().themeConfig.notification.item_title_typeface, IconPackManager.get().themeConfig.notification.item_title_typeface_ext);
            textViewExt.applyTypeface(IconPackManager.get().themeConfig.notification.item_time_typeface, IconPackManager.get().themeConfig.notification.item_time_typeface_ext);
            textViewExt3.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
            textViewExt4.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
            textViewExt5.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
            // Only a non-null item background with a positive top padding resizes the spacer,
            // which then takes that padding as its height; for example, a padding of 12 makes the
            // spacer 12 tall, and a padding of 0 leaves it unchanged.
            if (!(IconPackManager.get().themeConfig.notification.getBackground_item() == null || IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop() <= 0)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view2.getLayoutParams();
                layoutParams.height = IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop();
                view2.setLayoutParams(layoutParams);
            }
            ((ThemeBackground) notificationBinding.background).setBg(IconPackManager.get().themeConfig.notification.getBackground_item());
            if (!(IconPackManager.get().themeConfig.notification.getBackground_Menu() == null || IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop() <= 0)) {
                int paddingTop = IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop();
                // The menu background's top padding is added to each option's current top padding
                // rather than replacing it; for example, 8 plus a theme padding of 6 gives 14.
                textViewExt5.setPadding(textViewExt5.getPaddingLeft(), textViewExt5.getPaddingTop() + paddingTop, textViewExt5.getPaddingRight(), textViewExt5.getPaddingBottom());
                textViewExt4.setPadding(textViewExt4.getPaddingLeft(), textViewExt4.getPaddingTop() + paddingTop, textViewExt4.getPaddingRight(), textViewExt4.getPaddingBottom());
            }
            ((ThemeBackground) notificationMenuBinding.firstOptionBackground).setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
            ((ThemeBackground) notificationMenuBinding.secondOptionBackground).setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
        }
        // These colors apply whether or not a theme is active, and the message color is reused for
        // both menu options.
        textViewExt2.setTextColor(AppSettings.get().notificationTitleColor());
        textViewExt.setTextColor(AppSettings.get().notificationTimeColor());
        textViewExt3.setTextColor(AppSettings.get().notificationMessageColor());
        textViewExt4.setTextColor(AppSettings.get().notificationMessageColor());
        textViewExt5.setTextColor(AppSettings.get().notificationMessageColor());
        // The alternate style sets its own container and option backgrounds, allows up to three
        // message lines, and sets the blur view's alpha to 0.32.
        if (AppSettings.get().isAlternateNotificationStyle()) {
            ((LinearLayout) notificationBinding.container).setBackgroundResource(R.drawable.nc_26_bg_2);
            textViewExt4.setBackgroundResource(R.drawable.nc_26_bg_2_options);
            textViewExt5.setBackgroundResource(R.drawable.nc_26_bg_2_options);
            textViewExt3.setMaxLines(3);
            ((BlurViewNotification) notificationBinding.blurView).setAlpha(0.32f);
        }
    }
}
