package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

/**
 * A task stack of intents made into one PendingIntent (androidx TaskStackBuilder underneath).
 */
public class PendingIntentBuilder {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public PendingIntentBuilder(Context context) {
        this.context = context;
    }

    /** Adds the parent activities of component in front of the intents added so far. */
    public void addComponent(ComponentName component) {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addParentStack(component);
        for (int i = 0; i < stack.getIntentCount(); i++) {
            intents.add(i, stack.editIntentAt(i));
        }
    }

    public PendingIntent getPendingIntent() {
        Intent[] array = intents.toArray(new Intent[0]);
        if (array.length > 0) {
            array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        return PendingIntent.getActivities(context, 0, array, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
