package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import java.io.InputStream;

/**
 * The edit-icon dialog's preview (kind 0) and its "Change" text (kind 1): the dialog closes and the
 * system picker asks for an image; Home hands the result to onIconPicked, which stores it as the
 * item's icon (HomeDatabase saves Home.customIcon for status -1) and shows it.
 */
public final class IconPickClickListener implements View.OnClickListener {
    public final Item item;
    public final Context context;
    public final InputDialog dialog;
    public final byte kind;

    public IconPickClickListener(Item item, Context context, InputDialog dialog, byte kind) {
        this.item = item;
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (context instanceof Home) {
            ((Home) context).pickIconItem = item;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            ((Activity) context).startActivityForResult(intent, Home.REQUEST_PICK_ICON);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("pick icon "));
        }
    }

    public static void onIconPicked(Home home, Intent data) {
        Item item = home.pickIconItem;
        home.pickIconItem = null;
        if (item == null || data == null || data.getData() == null) {
            return;
        }
        try (InputStream input = home.getContentResolver().openInputStream(data.getData())) {
            Drawable icon = Drawable.createFromStream(input, null);
            if (icon == null) {
                return;
            }
            home.customIcon = icon;
            HomeDatabase.getInstance().updateItemFields(item, -1);
            home.updateItem(item);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("pick icon "));
        }
    }
}
