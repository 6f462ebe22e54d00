// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
// runs a task (Action) on its thread.
package com.ironsource;

public interface Gc {
    void a(unnamed.Action task);
}
