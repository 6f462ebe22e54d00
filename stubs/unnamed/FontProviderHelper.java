// Stand-in for AndroidX Emoji2's DefaultEmojiCompatConfig: finds a system app's emoji font provider, or none.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

public final class FontProviderHelper {
    private FontProviderHelper() {
    }

    public static FontProviderResult findFontProvider(Context context) {
        for (ResolveInfo info : context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Keeps only the authority; Emoji2's FontRequest also carries the provider's
                // package and signing certificates.
                return new FontProviderResult(new EmojiLoaderState(provider.authority));
            }
        }
        return null;
    }
}
