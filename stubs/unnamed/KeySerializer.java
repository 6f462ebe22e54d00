package unnamed;

import java.security.GeneralSecurityException;

/**
 * Stands in for Tink's KeySerializer as CodecFilter implements it: a key as its serialized form.
 */
public interface KeySerializer {
    SerializedKey createKeyData(ParcelCodec key) throws GeneralSecurityException;
}
