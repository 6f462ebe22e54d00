package unnamed;

/**
 * Stands in for Firebase measurement's IUploadBatchesCallback (an AIDL interface under an invented
 * name).
 */
public interface UploadBatchesCallback {
    void onUploadBatches(UploadBatchList batchList);
}
