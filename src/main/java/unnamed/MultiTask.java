/*
 * Callable that runs one of several ad-request steps chosen by type, casting the three untyped
 * fields for each case. Type 0 forwards a string and a JSON object to a handler, and 1 builds an
 * AdRequestInfo from a request source and a pending bundle. Type 2 joins an ad dictionary with a
 * JSON result, 3 gathers non-null JSON signals into a SignalResult, and any other type delivers
 * bytes to a dispatcher's listener. Cases 1 and 2 block on futures until they complete.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiTask implements Callable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte type;

    public MultiTask(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (type) {
            case 0:
                return ((JsonRequestHandler)first).handle((String)second, (JSONObject) third);
            case 1: {
                AdRequestSource source = (AdRequestSource) first;
                FutureHolder bundleHolder = (FutureHolder) second;
                Bundle extras = (Bundle) third;
                // Blocks until the bundle future completes; an ExecutionException from it
                // propagates out of call.
                Bundle requestBundle = (Bundle) bundleHolder.future.get();
                String appSetId = (String) ((AsyncResult) ((ResultProvider) source.appSetIdProvider).provide()).get();
                // && short-circuits, so the utils check runs only when the flag is on, and
                // utilsFlag is true only if both pass.
                boolean utilsFlag = ((Boolean) zzba.zzc().getFlag(Flags.adRequestFlag)).booleanValue() && ((zzg) source.utils).zzx();
                AdRequestConfig config = (AdRequestConfig) source.config;
                VersionInfoParcel versionInfoParcel = (VersionInfoParcel) source.versionInfo;
                ApplicationInfo applicationInfo = (ApplicationInfo) source.applicationInfo;
                String requestSource = (String) source.requestSource;
                ArrayList items = (ArrayList) source.items;
                PackageInfo packageInfo = (PackageInfo) source.packageInfo;
                String packageName = (String) source.packageName;
                // matches needs the whole ad unit to fit the pattern; for example, "abc.*" accepts
                // "abcdef" but not "xabc".
                String pattern = (String) zzba.zzc().getFlag(Flags.adUnitPattern);
                return new AdRequestInfo(
                        requestBundle, versionInfoParcel, applicationInfo, requestSource, items, packageInfo, appSetId, packageName, null, null, utilsFlag, config.adUnit.matches(pattern), extras
                );
            }
            case 2: {
                FutureHolder dictionaryHolder = (FutureHolder) first;
                AdDictionary dictionary = (AdDictionary) dictionaryHolder.future.get();
                // Timing is recorded only when the flag is on and the request carries a metrics
                // bundle.
                if (((Boolean) zzba.zzc().getFlag(Flags.dictionaryTimingEnabled)).booleanValue()) {
                    BaseBundle metrics = ((AdRequestInfo) second).metricsBundle;
                    if (metrics != null) {
                        metrics.putLong("get-ad-dictionary-sdkcore-start", dictionary.sdkCoreStart);
                        metrics.putLong("get-ad-dictionary-sdkcore-end", dictionary.sdkCoreEnd);
                    }
                }

                // The JSON future is awaited after the dictionary, so both must finish before a
                // result is built.
                JSONObject json = (JSONObject) ((FutureHolder) third).future.get();
                return new AdDictionaryResult(json, dictionary);
            }
            case 3: {
                SignalResult defaultSignal = SignalTasks.defaultSignal;
                JSONArray signals = new JSONArray();
                Iterator iterator = ((ArrayList) first).iterator();
                while (iterator.hasNext()) {
                    AsyncResult pending = (AsyncResult) iterator.next();
                    // Signals whose result is null are left out of the array.
                    if ((JSONObject) pending.get() != null) {
                        signals.put(pending.get());
                    }
                }
                String key = (String) second;
                Bundle extras = (Bundle) third;
                // With no signals, the flag decides the result: when it is on, the result holds
                // the empty JSON array "[]", and when it is off, call returns null. For example,
                // three futures that all yield null end up here.
                if (signals.length() == 0) {
                    if (((Boolean) zzba.zzc().getFlag(Flags.emptySignalsEnabled)).booleanValue()) {
                        return new SignalResult(new JSONArray().toString(), extras, key);
                    }
                    return null;
                } else {
                    String json = signals.toString();
                    return new SignalResult(json, extras, key);
                }
            }
            default: {
                ResponseDispatcher dispatcher = (ResponseDispatcher) first;
                ResponseTarget target = (ResponseTarget) second;
                byte[] data = (byte[]) third;
                // The response is delivered with null as the middle argument, and this type always
                // returns null.
                dispatcher.listener.onResponse(target, null, data);
                return null;
            }
        }
    }

    /**
     * Shortcut for type 3: the futures go in first, the key in second and the extras in third,
     * matching the casts in that case.
     */
    public MultiTask(String key, ArrayList futures, Bundle extras) {
        this.type = 3;
        this.first = futures;
        this.third = extras;
        this.second = key;
    }
}
