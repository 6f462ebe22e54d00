// Stand-in for the Facebook SDK's GraphRequest (com.facebook:facebook-core, not served, obfuscated w): its graph path (b), graph object (c) and custom events (e).
package com.facebook;

import org.json.JSONObject;

public class w {
    public String b;
    public JSONObject c;
    public Object e;

    @Override
    public String toString() {
        return "{Request: graphPath: " + b + ", graphObject: " + c + "}";
    }
}
