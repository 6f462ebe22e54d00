/*
 * Request builder that does nothing. Every setter, build and reset return this unchanged and
 * ignore their arguments. isLoading always returns false, isReady always true and getResult always
 * null, so callers can chain calls freely but get no result.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class NoOpRequestBuilder implements RequestBuilder {
    @Override
    public final RequestBuilder build() {
        return this;
    }

    @Override
    public final synchronized boolean isLoading() {
        return false;
    }

    @Override
    public final RequestBuilder reset() {
        return this;
    }

    @Override
    public final RequestBuilder setAppId(String appId) {
        return this;
    }

    @Override
    public final RequestBuilder setCause(Throwable cause) {
        return this;
    }

    @Override
    public final RequestBuilder setContentUrl(String contentUrl) {
        return this;
    }

    @Override
    public final RequestBuilder setErrorCode(int i) {
        return this;
    }

    @Override
    public final RequestBuilder setExtras(HeaderBinding bundle) {
        return this;
    }

    @Override
    public final RequestBuilder setListener(RequestListener listener) {
        return this;
    }

    @Override
    public final RequestBuilder setMediationId(String mediationId) {
        return this;
    }

    @Override
    public final RequestBuilder setTestMode(boolean z) {
        return this;
    }

    @Override
    public final synchronized boolean isReady() {
        return true;
    }

    @Override
    public final synchronized RequestResult getResult() {
        // Reports ready but holds no result, so code that checks isReady before calling getResult
        // receives null here.
        return null;
    }

    @Override
    public final RequestBuilder setAdError(zze adError) {
        return this;
    }
}
