package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for Google Mobile Ads' internal ad-request builder (the interface NoOpRequestBuilder
 * implements, under an invented name).
 */
public interface RequestBuilder {
    RequestBuilder build();

    boolean isLoading();

    RequestBuilder reset();

    RequestBuilder setAppId(String appId);

    RequestBuilder setCause(Throwable cause);

    RequestBuilder setContentUrl(String contentUrl);

    RequestBuilder setErrorCode(int code);

    RequestBuilder setExtras(HeaderBinding extras);

    RequestBuilder setListener(RequestListener listener);

    RequestBuilder setMediationId(String mediationId);

    RequestBuilder setTestMode(boolean testMode);

    boolean isReady();

    RequestResult getResult();

    RequestBuilder setAdError(zze adError);
}
