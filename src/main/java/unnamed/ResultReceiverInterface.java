/*
 * Binder interface carrying a descriptor string.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    /**
     * Every '$' becomes '.' when the constant is initialised.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
