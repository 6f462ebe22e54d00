package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdol;

public interface ResultCallback {
    void onResult(zze result);

    void onFailure(zzdol error);

    void onClose();
}
