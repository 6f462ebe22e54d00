// Stand-in for two library parts the copies give one name: Fresco's pipeline config builder (by kind) and
// Volley's HurlStack, whose execute runs a GET over HttpURLConnection with the given headers.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PipelineBuilder {
    public final byte kind;

    public PipelineBuilder(byte kind) {
        this.kind = kind;
    }

    public static RawResponse execute(NetworkRequest request, Map additionalHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        // Only additionalHeaders are sent here; HurlStack also adds the request's own headers and
        // sets the request's method.
        for (Object entry : additionalHeaders.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
        }
        int status = connection.getResponseCode();
        if (status == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        ArrayList<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    headers.add(new Header(field.getKey(), value));
                }
            }
        }
        InputStream body = null;
        if (status != HttpURLConnection.HTTP_NO_CONTENT && status != HttpURLConnection.HTTP_NOT_MODIFIED
                && !(status >= 100 && status < 200)) {
            // HurlStack tries getInputStream first and falls back to getErrorStream when that
            // throws.
            body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        }
        return new RawResponse(status, headers, connection.getContentLength(), body);
    }
}
