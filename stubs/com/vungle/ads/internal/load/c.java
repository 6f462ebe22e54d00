// Stand-in for an internal class of the Vungle SDK (not served, obfuscated c): its two lambdas a; no asset is downloaded here.
package com.vungle.ads.internal.load;

import java.io.File;

public class c {
    public static void a(File file, c loader, com.vungle.ads.internal.downloader.l request, i listener) {
    }

    public static void a(com.vungle.ads.internal.downloader.l request, i listener, c loader, com.vungle.ads.internal.downloader.c error) {
    }
}
