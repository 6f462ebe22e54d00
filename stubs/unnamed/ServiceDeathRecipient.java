// Stand-in for a renamed internal of a copied SDK: notes when the bound service dies.
package unnamed;

import android.os.IBinder;

public class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public boolean died;

    @Override
    public void binderDied() {
        died = true;
    }
}
