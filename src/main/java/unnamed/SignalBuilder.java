/*
 * Collects request details for one signal through chained with* calls, each returning this, and
 * turns them into a SignalResult once. Most methods are synchronized, and withDeviceState and
 * withSignalTime delegate to synchronized methods. The ready flag and signalTimeMillis record
 * whether device state and timing were captured, and build fills in whichever is missing. Error
 * details and the app id are kept only when the detailedSignalInfo flag is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.zzt;

import java.util.List;

public final class SignalBuilder implements SignalCollector {
    public final Context context;
    public final int sessionId;
    /**
     * Set by captureDeviceState; build checks it to avoid capturing device state a second time.
     */
    public boolean ready;
    public String contentId;
    /**
     * Once true, build returns null, so each builder yields at most one SignalResult.
     */
    public boolean built;
    public long initTimeMillis = 0;
    /**
     * -1 marks the signal time as not yet taken; build takes it while the value is still negative.
     */
    public long signalTimeMillis = -1;
    public boolean testMode = false;
    public byte adFormat = 2;
    /**
     * Default orientation code 2 also stays when captureDeviceState finds no Resources.
     */
    public int orientationCode = 2;
    public int networkType = 0;
    public String contentName = "";
    public String requestId = "";
    public String requestAgent = "";
    public ScarRequestType requestType = ScarRequestType.SCAR_REQUEST_TYPE_UNSPECIFIED;
    public String stackTrace = "";
    public String errorMessage = "";
    public String appId = "";

    public SignalBuilder(Context context, int sessionId) {
        this.built = false;
        this.ready = false;
        this.contentId = "";
        this.context = context;
        this.sessionId = sessionId;
    }

    @Override
    public final synchronized SignalCollector withThrowable(Throwable throwable) {
        ConfigKey configKey = ConfigKeys.detailedSignalInfo;
        // With the detailedSignalInfo flag off, the throwable is ignored and both error fields
        // stay empty.
        if (((Boolean) zzba.zzc().get(configKey)).booleanValue()) {
            String errorMessage = zzf.zzh(HpoaService.stackTraceOf(throwable));
            // zzf.zzh may return null, which is stored as an empty string instead.
            this.errorMessage = errorMessage == null ? "" : errorMessage;

            String trace = HpoaService.stackTraceOf(throwable);
            TextSplitter splitter = TextSplitter.on(new SingleCharMatcher('\n'));
            trace.getClass();
            SplitStrategy strategy = (SplitStrategy) splitter.strategy;
            SplitIterator splitIterator = (SplitIterator) strategy.split(splitter, trace);
            // only the first line of the trace is kept
            this.stackTrace = (String) splitIterator.next();
        }
        return this;
    }

    @Override
    public final synchronized SignalCollector withAdRequest(zze adRequest) {
        IBinder iBinder;
        // Only a request carrying a binder in zze is read, as ResponseMetadata; empty content
        // fields never overwrite values set earlier.
        iBinder = adRequest.zze;
        if (iBinder != null) {
            ResponseMetadata metadata = (ResponseMetadata) iBinder;
            String str = metadata.contentId;
            if (!TextUtils.isEmpty(str)) {
                this.contentId = str;
            }
            String str2 = metadata.contentName;
            if (!TextUtils.isEmpty(str2)) {
                this.contentName = str2;
            }
        }
        return this;
    }

    @Override
    public final synchronized SignalCollector withRequestType(ScarRequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    @Override
    public final synchronized SignalCollector withAdResponse(HeaderBinding adResponse) {
        // The header's contentId replaces the current one unless empty; the item list is scanned
        // in order and the first non-empty contentName wins, so names empty, B, C yield B.
        String str3 = ((ResponseHeader) adResponse.second).contentId;
        if (!TextUtils.isEmpty(str3)) {
            this.contentId = str3;
        }
        for (ResponseItem responseItem : (List<ResponseItem>) adResponse.first) {
            String str4 = responseItem.contentName;
            if (!TextUtils.isEmpty(str4)) {
                this.contentName = str4;
                break;
            }
        }
        return this;
    }

    @Override
    public final synchronized SignalCollector withFormat(int format) {
        // The format is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.adFormat = (byte) format;
        return this;
    }

    public final synchronized void captureDeviceState() {
        this.networkType = zzt.zzf().zzk(this.context);
        Resources resources = this.context.getResources();
        // Orientation code: 2 without Resources, 3 with a Configuration, 4 when that
        // configuration's orientation field is 2.
        this.orientationCode = 2;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                this.orientationCode = 3;
                if (configuration.orientation == 2) {
                    this.orientationCode = 4;
                }
            }
        }
        ((DefaultClock) zzt.zzk()).getClass();
        // Elapsed realtime is recorded before ready is set, so isReady turns true only after every
        // device field is filled.
        this.initTimeMillis = SystemClock.elapsedRealtime();
        this.ready = true;
    }

    public final synchronized void markSignalTime() {
        ((DefaultClock) zzt.zzk()).getClass();
        this.signalTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final SignalCollector withDeviceState() {
        captureDeviceState();
        return this;
    }

    @Override
    public final synchronized boolean isReady() {
        return this.ready;
    }

    @Override
    public final SignalCollector withSignalTime() {
        markSignalTime();
        return this;
    }

    @Override
    public final synchronized SignalCollector withTestMode(boolean isTestMode) {
        this.testMode = isTestMode;
        return this;
    }

    @Override
    public final synchronized SignalCollector withRequestAgent(String requestAgent) {
        this.requestAgent = requestAgent;
        return this;
    }

    @Override
    public final synchronized SignalCollector withRequestId(String str) {
        this.requestId = str;
        return this;
    }

    @Override
    public final synchronized SignalCollector withAppId(String appId) {
        // The app id is dropped unless detailedSignalInfo is on.
        if (((Boolean) zzba.zzc().get(ConfigKeys.detailedSignalInfo)).booleanValue()) {
            this.appId = appId;
        }
        return this;
    }

    @Override
    public final boolean hasRequestId() {
        return !TextUtils.isEmpty(this.requestId);
    }

    @Override
    public final synchronized SignalResult build() {
        // A second build call returns null rather than a new result.
        if (this.built) {
            return null;
        }
        this.built = true;
        // If device state or the signal time was never captured, it is captured here, device state
        // first; a builder with no prior calls gets both now.
        if (!this.ready) {
            captureDeviceState();
        }
        if (this.signalTimeMillis < 0) {
            markSignalTime();
        }
        return new SignalResult(this);
    }
}
