// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
// the HTTP call of its shaded OkHttp copy.
package com.applovin.shadow.okhttp3;

public interface Call {
}
