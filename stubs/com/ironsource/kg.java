// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
// told of a boolean state change.
package com.ironsource;

public interface kg {
    void a(boolean value);
}
