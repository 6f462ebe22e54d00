package unnamed;

/**
 * Stands in for Google's AIDL stub base as UploadBatchesCallbackStub names it (a BinderStub).
 */
public abstract class BinderStub2 extends BinderStub {
    public BinderStub2(String descriptor) {
        super(descriptor);
    }
}
