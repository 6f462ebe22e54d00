// Stand-in for an ironSource controller (ad SDK, not served; obfuscated v and its inner s): s.c records a command's result for its id.
package com.ironsource.sdk.controller;

import java.util.HashMap;
import java.util.Map;

public class v {
    public static class s {
        public final Map<String, Boolean> results = new HashMap<>();

        public static void c(s owner, boolean success, String id) {
            owner.results.put(id, success);
        }
    }
}
