// Stand-in for Play services' IAccountAccessor (not served).
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
