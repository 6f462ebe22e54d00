/*
 * Runs one of two static VCCpt calls on the given component, picked by kind: 0 calls j, any other
 * value calls h.
 */
package unnamed;

import com.mbridge.msdk.config.component.vc.VCCpt;

public final class VCCptRunnable implements Runnable {
    public final byte kind;
    public final VCCpt cpt;
    
    public VCCptRunnable(VCCpt cpt, byte kind) {
        this.kind = kind;
        this.cpt = cpt;
    }
    
    @Override
    public final void run() {
        switch(kind){
            case 0:
                VCCpt.j(cpt);
                return;
            default:
                VCCpt.h(cpt);
                return;
        }
    }
}
