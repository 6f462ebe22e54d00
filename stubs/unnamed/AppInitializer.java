// Stand-in for Firebase's app initializer (com.google.firebase:firebase-common, not served here): keeps the
// application context for the components that need it (see ComponentContainer).
package unnamed;

import android.content.Context;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
        ComponentContainer.getInstance().context = context.getApplicationContext();
    }
}
