/*
 * Produces a one-character status telling whether a class loadable by the app's class loader
 * declares a method whose name matches a configured pattern. The class name and the pattern come
 * from Base64 flags XOR-masked with a key flag; getSdkStatus decodes them, loads the class and
 * scans its declared methods. getStoredValue gates the feature on four flags and returns the value
 * in cachedValue. If the cache is empty, it schedules a task on the executor instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoChecker {
    /**
     * The empty string marks that no value is cached; getStoredValue schedules work and returns
     * null while it stays empty.
     */
    public final AtomicReference cachedValue = new AtomicReference<>("");
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final AdsExecutor executor;

    public SdkInfoChecker(Context context, VersionInfoParcel versionInfo, AdsExecutor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    // XORs the Base64-decoded input with the Base64-decoded key flag
    public static final String xorDecode(String str) {
        String s = (String) zzba.zzc().get(ConfigKeys.sdkCheckKey);
        // The key is decoded with flags 10 (URL_SAFE | NO_WRAP), while the input uses the default
        // alphabet, so the two flags use different Base64 alphabets. Either decode throws
        // IllegalArgumentException on malformed text.
        byte[] decode = Base64.decode(s, 10);
        String str2 = new String(decode, StandardCharsets.UTF_8);
        byte[] decode2 = Base64.decode(str, 0);
        String str3 = new String(decode2);
        MainHandler mainHandler = zzs.zza;
        char[] chars = str3.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // The key repeats cyclically. For example, with a 3-character key, index 4 is XORed
            // with key character 4 % 3 = 1.
            char charAt = str2.charAt(i % str2.length());
            c = (char) (c ^ charAt);
            chars[i] = c;
        }
        return new String(chars);
    }

    public final String getStoredValue() {
        // The feature must be switched on and the class map, method pattern and key flags must all
        // be non-empty. Otherwise null is returned and nothing is scheduled.
        if (!((Boolean) zzba.zzc().get(ConfigKeys.sdkCheckEnabled)).booleanValue() || ((String) zzba.zzc().get(ConfigKeys.sdkCheckClassMap)).isEmpty() || ((String) zzba.zzc().get(ConfigKeys.sdkCheckMethodPattern)).isEmpty() || ((String) zzba.zzc().get(ConfigKeys.sdkCheckKey)).isEmpty()) {
            return null;
        }
        String str = (String) this.cachedValue.get();
        // When nothing is cached, the task is only queued, and this call returns null without
        // waiting for it.
        if (str.isEmpty()) {
            final byte b = 4;
            AdsTaskRunnable task = new AdsTaskRunnable(this, b);
            this.executor.execute(task);
            return null;
        }
        return str;
    }

    public final String getSdkStatus() {
        String str;
        String name;
        VersionInfoParcel versionInfoParcel = this.versionInfo;
        // For the client jar, the class to inspect is ClientSdkClass itself, so the class map is
        // not decoded.
        if (versionInfoParcel.isClientJar) {
            name = ClientSdkClass.class.getName();
        } else {
            try {
                String decoded = xorDecode((String) zzba.zzc().get(ConfigKeys.sdkCheckClassMap));
                JSONObject json = new JSONObject(decoded);
                // The class map is a JSON object keyed by the client jar version as a decimal
                // string; version 12 looks up "12". get throws JSONException when the key is
                // absent.
                str = (String) json.get(Integer.toString(versionInfoParcel.clientJarVersion));
            } catch (IllegalArgumentException | JSONException | ClassCastException | NullPointerException e) {
                if (((Boolean) zzba.zzc().get(ConfigKeys.sdkCheckReportErrors)).booleanValue()) {
                    zzt.zzh().reportError("SdkIE", e);
                }
                str = null;
            }
            name = str;
        }
        if (!TextUtils.isEmpty(name)) {
            String xorDecode = "";
            try {
                xorDecode = xorDecode((String) zzba.zzc().get(ConfigKeys.sdkCheckMethodPattern));
            } catch (IllegalArgumentException e2) {
                if (((Boolean) zzba.zzc().get(ConfigKeys.sdkCheckReportErrors)).booleanValue()) {
                    zzt.zzh().reportError("SdkIE", e2);
                }
            }
            // A failed or empty pattern decode returns "3" before any class is loaded.
            if (TextUtils.isEmpty(xorDecode)) {
                return "3";
            }
            try {
                // getDeclaredMethods lists only methods declared on that class itself, not
                // inherited ones.
                Method[] declaredMethods = this.context.getClassLoader().loadClass(name).getDeclaredMethods();
                for (Method method : declaredMethods) {
                    // matches needs the whole method name to fit the pattern. The first match
                    // returns "1", and "0" means no method matched.
                    if (method.getName().matches(xorDecode)) {
                        return "1";
                    }
                }
                return "0";
            } catch (ClassNotFoundException unused) {
                return "4";
            } catch (PatternSyntaxException unused2) {
                return "5";
            } catch (NoClassDefFoundError unused3) {
                return "6";
            } catch (SecurityException unused4) {
                return "7";
            }
        }
        return "2";
    }
}
