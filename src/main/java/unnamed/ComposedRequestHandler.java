/*
 * Joins Request and Response, exposing the primary request payload and the response info.
 */
package unnamed;

public interface ComposedRequestHandler extends Request, Response {
    RequestPayload getPrimaryRequest();

    ResponsePayload getResponseInfo();
}
