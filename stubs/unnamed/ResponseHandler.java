// Stand-in for the Facebook SDK's conversions-API response callback (not served): a batch that failed with a retryable code goes back to the front of the queue.
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseHandler {
    public final List<Map<String, Object>> batch;
    public final byte kind;

    public ResponseHandler(List<Map<String, Object>> batch, byte kind) {
        this.batch = batch;
        this.kind = kind;
    }

    public void invoke(String response, Integer code) {
        if (code != null && !CapiTransformerRequests.successCodes.contains(code)
                && CapiTransformerRequests.retryCodes.contains(code)) {
            List<Map<String, Object>> queue = CapiTransformerRequests.getTransformedEvents();
            queue.addAll(0, batch);
            while (queue.size() > 1000) queue.remove(queue.size() - 1);
        }
    }
}
