package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for Play services measurement's service interface, in the calls MeasurementTask makes.
 */
public interface MeasurementService {
    void setUserProperty(String origin, String name, WrappedObject value, boolean scoped, long timestamp);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void retrieveAndUploadBatches(BatchUploadCallback callback);

    void logHealthData(int level, String message, WrappedObject first, WrappedObject second, WrappedObject third);

    void setSgtmDebugInfo(Intent intent);

    void registerOnMeasurementEventListener(EventListenerProxy listener);
}
