// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the SDK version an
// ad request carries (afmaVersion; whether it is the client jar, and that jar's version).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public final String afmaVersion;
    public final boolean isClientJar;
    public final int clientJarVersion;

    public VersionInfoParcel(String afmaVersion, boolean isClientJar, int clientJarVersion) {
        this.afmaVersion = afmaVersion;
        this.isClientJar = isClientJar;
        this.clientJarVersion = clientJarVersion;
    }
}
