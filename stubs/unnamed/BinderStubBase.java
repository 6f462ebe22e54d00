package unnamed;

/**
 * Stands in for Google's AIDL stub base as MediationRewardedVideoListenerStub names it (a
 * BinderStub).
 */
public abstract class BinderStubBase extends BinderStub {
    public BinderStubBase(String descriptor) {
        super(descriptor);
    }
}
