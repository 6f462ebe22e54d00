package unnamed;

import com.alnolor.base.BaseApplication;

/**
 * A background task; kind picks the job. 9: BaseApplication's report of this device to the test-device list.
 */
public final class ConsentTaskRunnable implements Runnable {
    public final byte kind;

    public ConsentTaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                BaseApplication.reportDeviceTest();
                return;
        }
    }
}
