/*
 * Pairs a name with a JSONObject payload; both references are fixed at construction.
 */
package unnamed;

import org.json.JSONObject;

 public final class NamedJson {
public final String name;

public final JSONObject payload;

public NamedJson(String name, JSONObject payload) {
  this.name = name;
  this.payload = payload;
}
}
