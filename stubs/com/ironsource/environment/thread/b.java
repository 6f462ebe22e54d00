// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
// one of its worker threads.
package com.ironsource.environment.thread;

public class b {
}
