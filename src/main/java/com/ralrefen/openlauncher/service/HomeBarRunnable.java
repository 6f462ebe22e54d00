package com.ralrefen.openlauncher.service;

/**
 * Delayed hiding of the home bar, posted by OverlayService$6: kind 0 hides it, kind 1 hides it
 * only while the control-centre strip is hidden.
 */
class HomeBarRunnable implements Runnable {
    final OverlayService$6 task;
    final byte kind;

    HomeBarRunnable(OverlayService$6 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            OverlayService$6.runHideHomeBar(task);
        } else {
            OverlayService$6.hideHomeBarIfCenterHidden(task);
        }
    }
}
