/*
 * Opens an edit dialog for a launcher item, with the dialog chosen by the item's type. Apps and
 * shortcuts get a custom-view dialog with a name field and an icon preview. Groups and widget
 * types get a plain text-input dialog that is prefilled with the label and accepts an empty
 * answer. Items of any other type get no dialog. In InputDialogBuilder a custom view and an input
 * callback exclude each other, so each path checks that the other one is unset before filling its
 * own, and reports an illegal state otherwise. The new label reaches the caller through the
 * LabelCallback, either via ItemInputCallback or via the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.launcher.launcher2022.R;

public abstract class IconEditDialogs {

    /**
     * isDock is passed on only to pick the preview icon and to the dismiss listener.
     */
    public static void showItemEditDialog(Item item, Context context, LabelCallback labelCallback, boolean isDock) {
        if (item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT) {
            // Any exception thrown while building or showing the icon dialog is caught here and
            // goes no further.
            try {
                showIconEditDialog(context.getString(R.string.dialog_edit_icon_title), context, labelCallback, item, isDock);
            } catch (Exception e) {
            }
        } else if (item.getType() == Item.Type.GROUP || item.getType() == Item.Type.WIDGET || item.getType() == Item.Type.WGC) {
            InputDialogBuilder builder = new InputDialogBuilder(context);
            builder.title = context.getString(R.string.dialog_edit_icon_name);
            builder.positiveText = context.getText(R.string.ok);
            builder.negativeText = context.getText(com.alnolor.base.R.string.cancel);
            String label = item.getLabel();
            // The callback receives the entered text together with the item and the caller's
            // LabelCallback.
            ItemInputCallback inputCallback = new ItemInputCallback(item, labelCallback, (byte) 18);
            // an input dialog cannot be combined with a custom view
            if (builder.customView == null) {
                builder.inputCallback = inputCallback;
                builder.inputPrefill = label;
                builder.inputAllowEmpty = true;
                new InputDialog(builder).show();
                return;
            }
            ErrorReporter.illegalState("You cannot set content() when you're using a custom view.");
        }
    }

    /**
     * The custom view is inflated without a root, then filled in only after the dialog is shown,
     * because the fields are looked up through the dialog's own builder.
     */
    public static void showIconEditDialog(String title, Context context, LabelCallback labelCallback, Item item, boolean isDock) {
        InputDialogBuilder builder = new InputDialogBuilder(context);
        builder.title = title;
        View customView = LayoutInflater.from(context).inflate(R.layout.view_dialog_edit_constant_icon, null);
        // a custom view cannot be combined with an input dialog
        if (builder.inputCallback == null) {
            // A view can have only one parent, so it is detached before it is handed to the
            // dialog.
            if (customView.getParent() != null && customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            builder.customView = customView;
            builder.wrapInScrollView = true;
            builder.positiveText = context.getText(R.string.ok);
            InputDialog dialog = new InputDialog(builder);
            dialog.show();
            View dialogView = dialog.builder.customView;
            if (dialogView == null) {
                return;
            }
            android.widget.EditText tietIconName = (android.widget.EditText) dialogView.findViewById(R.id.dialog_edit_icon_et);
            // The label is read from the edit text when the dialog closes, so every way of
            // dismissing it delivers the current text.
            dialog.setOnDismissListener(new LabelEditDismissListener(item, tietIconName, isDock, labelCallback));
            tietIconName.setText(item.getLabel());
            // Puts the cursor after the prefilled label.
            tietIconName.setSelection(tietIconName.getText().length());
            ImageView ivIconPreview = (ImageView) dialogView.findViewById(R.id.dialog_edit_icon_iv);
            // Dock items preview the shared dock icon from Home.instance, which must be set at
            // this point. Other items preview their own icon.
            ivIconPreview.setImageDrawable(isDock ? new DockIconDrawable(Home.instance.dockIcon) : item.getIconIT());
            // Without a custom icon pack, clock and calendar items show the bundled drawables
            // instead, replacing the preview set just above.
            if (!IconPackManager.get().customIconPack()) {
                if (DefaultAppLists.isClock(item)) {
                    Resources resources = context.getResources();
                    ivIconPreview.setImageDrawable(resources.getDrawable(R.drawable.ic_ios_clock_kim, null));
                } else if (DefaultAppLists.isCalendar(item)) {
                    Resources resources = context.getResources();
                    ivIconPreview.setImageDrawable(resources.getDrawable(R.drawable.ic_ios_calendar, null));
                }
            }
            // The preview and the change label both open the icon picker. Kinds 0 and 1 tell the
            // two sources apart.
            ivIconPreview.setOnClickListener(new IconPickClickListener(item, context, dialog, (byte) 0));
            dialogView.findViewById(R.id.dialog_edit_icon_tvChange).setOnClickListener(new IconPickClickListener(item, context, dialog, (byte) 1));
            return;
        }
        ErrorReporter.illegalState("You cannot use customView() with an input dialog");
    }
}
