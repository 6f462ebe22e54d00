/*
 * Reports a key class and a primitive class, and builds a primitive from a key and context, which
 * may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Class getKeyClass();

    Object getPrimitive(CryptoKey key, CryptoContext context) throws GeneralSecurityException;

    Class getPrimitiveClass();
}
