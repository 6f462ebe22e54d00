package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The answer to an HttpRequest: status code, whether it is 2xx, and the body.
 */
public final class HttpResponse {
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.body = response.body();
    }
}
