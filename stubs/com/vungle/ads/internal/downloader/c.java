// Stand-in for an internal class of the Vungle SDK (not served, obfuscated c, a download error); only passed on.
package com.vungle.ads.internal.downloader;

public class c {
}
