/*
 * Imitates protobuf-lite's message base: invoke asks dynamicMethod, then u, then dispatch, and the
 * first answer that is not the private marker wins.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzige;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as these copies extend it (dispatch named
 * dynamicMethod, u or dispatch, taking a second message; s is registerDefaultInstance, p
 * createBuilder).
 */
public abstract class GeneratedMessageLite extends LiteMessageRuntime {
    private static final Object NONE = new Object();

    public static void registerDefaultInstance(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static void s(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static GeneratedMessageLite parsePartialFrom(GeneratedMessageLite defaultInstance, byte[] data, int length,
            ExtensionRegistryLite registry) throws zzige {
        // The bytes and registry are ignored here, unlike protobuf-lite, which reads the message
        // from the bytes.
        return (GeneratedMessageLite) parse(defaultInstance, length);
    }

    public static void checkMessageInitialized(GeneratedMessageLite message) throws zzige {
        if (message != null && !message.isInitialized()) {
            throw new zzige("Message was missing required fields.");
        }
    }

    public Object p() {
        return createBuilder();
    }

    public Object dynamicMethod(int method, GeneratedMessageLite other) {
        return NONE;
    }

    public Object u(int method, GeneratedMessageLite other) {
        return NONE;
    }

    public Object dispatch(int method, GeneratedMessageLite other) {
        return NONE;
    }

    @Override
    protected Object invoke(int method) {
        Object result = dynamicMethod(method, null);
        if (result == NONE) {
            result = u(method, null);
        }
        return result != NONE ? result : dispatch(method, null);
    }
}
