// Stand-in for Mintegral's SDK component (com.mbridge.msdk, not served here): its verification
// component; j and h are its start and stop steps, which do nothing here as no Mintegral SDK runs.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public boolean running;

    public static void j(VCCpt cpt) {
        cpt.running = true;
    }

    public static void h(VCCpt cpt) {
        cpt.running = false;
    }

    /** Its back-dispatch step, which has nothing to do here. */
    public static void i(VCCpt cpt) {
    }
}
