// Stand-in for Volley's NetworkResponse: status, body, whether it was not modified, headers.
package unnamed;

import java.util.List;

public final class NetworkResult implements TransformOutput {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final List allHeaders;

    public NetworkResult(int statusCode, byte[] data, boolean notModified, List allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.allHeaders = allHeaders;
    }
}
