/*
 * Encodes client info as two fields: clientType, written as ANDROID_FIREBASE whatever the value
 * holds, and the androidClientInfo carried by the value.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
    public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;
        EncoderContext context = (EncoderContext) target;
        context.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        // The value must be a ClientInfoValue, or this cast throws ClassCastException.
        context.add(ANDROID_CLIENT_INFO_KEY, ((ClientInfoValue) clientInfo).androidClientInfo);
    }

}
