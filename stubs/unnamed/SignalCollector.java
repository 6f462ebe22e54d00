package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for Google Mobile Ads' request-signal collector interface as SignalBuilder implements
 * it: chained setters of one request's signal details, and build.
 */
public interface SignalCollector {
    SignalCollector withThrowable(Throwable throwable);

    SignalCollector withAdRequest(zze adRequest);

    SignalCollector withRequestType(ScarRequestType requestType);

    SignalCollector withAdResponse(HeaderBinding adResponse);

    SignalCollector withFormat(int format);

    SignalCollector withDeviceState();

    boolean isReady();

    SignalCollector withSignalTime();

    SignalCollector withTestMode(boolean isTestMode);

    SignalCollector withRequestAgent(String requestAgent);

    SignalCollector withRequestId(String requestId);

    SignalCollector withAppId(String appId);

    boolean hasRequestId();

    SignalResult build();
}
