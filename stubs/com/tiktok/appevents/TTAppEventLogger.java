// Stand-in for the TikTok business SDK's app-event logger (not served): k queues the given events, flushing them when asked.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;

public class TTAppEventLogger {
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public static void k(TTAppEventLogger logger, List<?> events, boolean flush) {
        logger.pending.addAll(events);
        if (flush) {
            logger.sent.addAll(logger.pending);
            logger.pending.clear();
        }
    }

    /** Lambda f: an event with its properties; nothing is sent here. */
    public static void f(String event, org.json.JSONObject properties, org.json.JSONObject meta) {
    }
}
