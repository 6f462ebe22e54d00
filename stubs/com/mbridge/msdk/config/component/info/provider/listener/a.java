// Stand-in for the Mintegral ad SDK (not served), only what the first commit names;
// receives collected device info.
package com.mbridge.msdk.config.component.info.provider.listener;

import java.util.Map;

public interface a {
    void a(Map info);
}
