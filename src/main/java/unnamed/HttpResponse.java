package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The answer to an HttpRequest: status code, whether it is 2xx, headers and body.
 */
public final class HttpResponse {
    public final int code;
    public final boolean successful;
    public final ResponseBody body;
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.body = response.body();
    }

    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }
}
