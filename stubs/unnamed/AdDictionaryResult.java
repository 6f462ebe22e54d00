package unnamed;

import org.json.JSONObject;

/**
 * Stands in for the pairing of a JSON response and its ad dictionary MultiTask returns (a Google
 * Mobile Ads internal under an invented name).
 */
public class AdDictionaryResult {
    public final JSONObject json;
    public final AdDictionary dictionary;

    public AdDictionaryResult(JSONObject json, AdDictionary dictionary) {
        this.json = json;
        this.dictionary = dictionary;
    }
}
