/*
 * Picks the ImageProvider singleton matching the device's Android SDK level.
 */
package unnamed;

import android.os.Build;

public final class ProviderSelector {
    public static final ProviderSelector INSTANCE = new ProviderSelector();
    public static final String TAG = ImageProvider.class.getSimpleName();

    public static ImageProvider selectProvider() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checked from newest down, so e.g. SDK 29 gets Android10Provider and SDK 27
        // DefaultProvider.
        return sdkInt >= 30 ? Android11Provider.INSTANCE : sdkInt >= 29 ? Android10Provider.INSTANCE : sdkInt >= 28 ? Android9Provider.INSTANCE : DefaultProvider.INSTANCE;
    }
}
