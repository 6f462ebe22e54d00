// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad request's details.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;

public class AdRequestInfo {
    public Bundle requestBundle;
    public Object versionInfo;
    public ApplicationInfo applicationInfo;
    public String requestSource;
    public ArrayList items;
    public PackageInfo packageInfo;
    public String appSetId;
    public String packageName;
    public Object extra1;
    public Object extra2;
    public boolean utilsFlag;
    public boolean adUnitMatches;
    /** Where the request's timings are noted (MultiTask kind 2). */
    public Bundle metricsBundle;

    public AdRequestInfo() {
    }

    /** As MultiTask kind 1 builds it from an ad request's parts. */
    public AdRequestInfo(Bundle requestBundle, Object versionInfo, ApplicationInfo applicationInfo, String requestSource,
            ArrayList items, PackageInfo packageInfo, String appSetId, String packageName, Object extra1, Object extra2,
            boolean utilsFlag, boolean adUnitMatches, Bundle metricsBundle) {
        this.requestBundle = requestBundle;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.requestSource = requestSource;
        this.items = items;
        this.packageInfo = packageInfo;
        this.appSetId = appSetId;
        this.packageName = packageName;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.utilsFlag = utilsFlag;
        this.adUnitMatches = adUnitMatches;
        this.metricsBundle = metricsBundle;
    }

    /** The request's own bundle. */
    public Bundle zzE() {
        return requestBundle;
    }
}
