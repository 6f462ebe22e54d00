package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdol;

public interface ResultCallback {
    default void onResult(zze result) {
    }

    default void onFailure(zzdol error) {
    }

    default void onClose() {
    }

    /** An activity result, in the role TaggedHolder2 plays. */
    default void onActivityResult(Object result) {
    }
}
