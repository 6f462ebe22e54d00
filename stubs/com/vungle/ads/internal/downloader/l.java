// Stand-in for an internal class of the Vungle SDK (not served, obfuscated l, a download request); only passed on.
package com.vungle.ads.internal.downloader;

public class l {
}
