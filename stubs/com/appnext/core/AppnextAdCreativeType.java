// Stand-in for the AppNext SDK's creative type (not served here).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
