/*
 * Message type with one shared default instance, created and registered with BaseStatusMessage
 * when the class loads.
 */
package unnamed;

public final class LiteMessageTwo extends BaseStatusMessage {
    private static final LiteMessageTwo defaultInstance;
    private int stateA;
    private int stateB;
    private int stateC;

    @Override
    public final Object dispatch(int num) {
        // Codes shift by one: 1 gives byte 1, 3 a RawMessageInfo holding two verifiers, 4 a new
        // empty message, 5 a MessageWrapper of the default, 6 the default.
        switch (num - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ProtoFieldInfoC.verifier, "", ProtoFieldInfoD.verifier});
            case 3:
                return new LiteMessageTwo();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        LiteMessageTwo instance = new LiteMessageTwo();
        defaultInstance = instance;
        BaseStatusMessage.registerDefaultInstance(LiteMessageTwo.class, instance);
    }
}
