/*
 * Message type with one shared default instance, created and registered with BaseStatusMessage
 * when the class loads.
 */
package unnamed;

public final class LiteMessageOne extends BaseStatusMessage {
    private static final LiteMessageOne defaultInstance;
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
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ProtoFieldInfoA.verifier, "", ProtoFieldInfoB.verifier});
            case 3:
                return new LiteMessageOne();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        LiteMessageOne instance = new LiteMessageOne();
        defaultInstance = instance;
        BaseStatusMessage.registerDefaultInstance(LiteMessageOne.class, instance);
    }
}
