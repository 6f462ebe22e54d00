package unnamed;

import org.json.JSONObject;

/**
 * Stands in for the JSON request handler MultiTask calls (a Google Mobile Ads internal under an
 * invented name).
 */
public interface JsonRequestHandler {
    Object handle(String key, JSONObject json);
}
