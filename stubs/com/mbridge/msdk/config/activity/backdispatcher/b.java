// Stand-in for the Mintegral ad SDK (not served), only what the first commit names;
// told when back is dispatched.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b {
    void a();
}
