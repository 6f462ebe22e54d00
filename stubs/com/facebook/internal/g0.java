// Stand-in for the Facebook SDK's Utility (not served, obfuscated g0): JSON to map and list, and the app's name.
package com.facebook.internal;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class g0 {
    public static Map<String, Object> h(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Nested objects stay JSONObject values here, whereas the Facebook SDK's Utility turns
            // them into maps too.
            map.put(key, object.opt(key));
        }
        return map;
    }

    public static List<String> g(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public static String m(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
