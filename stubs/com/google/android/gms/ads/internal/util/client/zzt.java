// Stand-in for an internal of the Google Mobile Ads SDK (not served): the outcome of an ad ping.
package com.google.android.gms.ads.internal.util.client;

public enum zzt {
    OK, PERMANENT_FAILURE, RETRIABLE_FAILURE, BUFFERED
}
