// Stand-in for com.otaliastudios:cameraview's CameraException; `a` is the reason code.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public final int a;

    public CameraException(Throwable cause, int reason) {
        super(cause);
        this.a = reason;
    }
}
