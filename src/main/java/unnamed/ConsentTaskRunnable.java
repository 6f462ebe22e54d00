package unnamed;

import com.alnolor.base.BaseApplication;
import com.google.android.gms.ads.MobileAds;
import com.ralrefen.openlauncher.Application;

/**
 * A background task; kind picks the job. 9: BaseApplication's report of this device to the test-device list.
 * 8: Application's start prepares the launcher database (its first run copies the bundled one) off the
 * main thread. 3: once consent allows ads, the one-time start of the Mobile Ads SDK.
 */
public final class ConsentTaskRunnable implements Runnable {
    public final byte kind;

    public ConsentTaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                MobileAds.initialize(BaseApplication.getInstance());
                return;
            case 8:
                Application.instance.getDatabase();
                return;
            case 9:
                BaseApplication.reportDeviceTest();
                return;
        }
    }
}
