/*
 * Closes the remove-app dialog, then hands the item's package to the system uninstall screen
 * through an ACTION_DELETE intent with a package: URI; the kind field is stored but never read.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

/**
 * Kind 0, the remove-app dialog's "Delete App": asks the system to uninstall the app.
 */
public final class DeleteAppClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Item item;
    public final Dialog dialog;
    public final byte kind;

    public DeleteAppClickListener(Activity activity, Item item, Dialog dialog, byte kind) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.item.getPackageName()));
        // The system's uninstall screen, not this code, asks the user to confirm and carries out
        // the removal.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
