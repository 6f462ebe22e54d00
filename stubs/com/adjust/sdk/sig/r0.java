// Stand-in for an internal of the Adjust SDK (not served), only what the first commit names;
// a one-argument function.
package com.adjust.sdk.sig;

public interface r0 {
    Object a(Object value);
}
