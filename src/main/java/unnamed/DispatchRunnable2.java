/*
 * Runs one of three static calls on a stored target and payload, chosen by a type byte fixed when
 * the object is built.
 */
package unnamed;

import com.ironsource.Ge;
import com.ironsource.He;

public final class DispatchRunnable2 implements Runnable {

    public final byte type;

    public final com.ironsource.se target;
    public final com.ironsource.ye payload;

    public DispatchRunnable2(com.ironsource.se target, com.ironsource.ye payload) {
        this.type = 2;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable2(com.ironsource.ye payload, com.ironsource.se target, byte type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 1 calls He.f, 0 calls Ge.m, and any other value, including the 2 set by the
        // two-argument constructor, calls He.a.c.
        switch (type) {
            case 1:
                He.f(this.target, this.payload);
                return;

            case 0:
                Ge.m(this.target, this.payload);
                break;

            default:
                He.a.c(this.target, this.payload);
        }
    }
}
