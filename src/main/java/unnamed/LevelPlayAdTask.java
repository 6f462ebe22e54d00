/*
 * Forwards the stored ad info to one of two static methods of com.ironsource.lb, chosen by the
 * action byte given at construction: 0 calls lb.e, and any other value calls lb.i, each with the
 * target and the ad info.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayAdTask implements Runnable {
    public final LevelPlayAdInfo adInfo;
    public final com.ironsource.lb target;

    public LevelPlayAdTask(com.ironsource.lb lb, LevelPlayAdInfo adInfo, byte b) {
        this.action = b;
        this.target = lb;
        this.adInfo = adInfo;
    }

    public final byte action;

    @Override
    public final void run() {
        byte b = this.action;
        LevelPlayAdInfo levelPlayAdInfo = this.adInfo;
        com.ironsource.lb lb = this.target;
        switch (b) {
            case 0:
                com.ironsource.lb.e(lb, levelPlayAdInfo);
                return;
            default:
                com.ironsource.lb.i(lb, levelPlayAdInfo);
                return;
        }
    }

}
