// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
// posts a task to a handler or to its thread.
package com.ironsource;

import android.os.Handler;

public class lg {
    public static void b(Handler handler, unnamed.Action task) {
        handler.post(task);
    }

    public static void d(com.ironsource.environment.thread.b thread, unnamed.Action task) {
        task.run();
    }
}
