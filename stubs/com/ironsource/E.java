// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
// builds an ad unit's object from network settings and instance state.
package com.ironsource;

public interface E {
    B a(C networkSettings, I instanceState);
}
