// Stand-in for an SDK prompt callback (shown / dismissed / error, each with a Bundle) that StateHolderBase forwards.
package unnamed;

import android.os.Bundle;

public interface PromptListener {
    void onShown(Bundle bundle);

    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);
}
