// Stand-in for Volley's HttpResponse: status, headers, body stream and its length.
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

public final class RawResponse {
    public final int statusCode;
    public final ArrayList headers;
    public final int contentLength;
    public final InputStream content;

    public RawResponse(int statusCode, ArrayList headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
