/*
 * Turns a text line and its JSON object into a ParsedResponse.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResponseFactory {
    ParsedResponse parseResponse(String line, JSONObject obj);
}
