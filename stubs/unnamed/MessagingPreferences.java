// Stand-in for Firebase Messaging's shared-preferences helper (not served): the preferences file it keeps its flags in.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
