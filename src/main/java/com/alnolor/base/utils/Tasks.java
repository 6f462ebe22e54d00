package com.alnolor.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool. A named call runs under that thread name, which shows in
 * logs and thread dumps; an exception is logged and ends only that task.
 */
public class Tasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void call(Runnable runnable) {
        call(null, runnable);
    }

    public static void call(final String name, final Runnable runnable) {
        EXECUTOR.execute(() -> {
            Thread thread = Thread.currentThread();
            String oldName = thread.getName();
            if (name != null) {
                thread.setName(name);
            }
            try {
                runnable.run();
            } catch (Exception e) {
                Log.e("task " + (name == null ? "" : name) + " failed", e);
            } finally {
                thread.setName(oldName);
            }
        });
    }
}
