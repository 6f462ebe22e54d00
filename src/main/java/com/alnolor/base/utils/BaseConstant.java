package com.alnolor.base.utils;

/**
 * Build constants: which product line this build is (the BraveStar line sends Adjust events instead of most
 * Firebase ones) and which version of the theme resources it carries.
 */
public class BaseConstant {
    private static final boolean BRAVE_STAR_VERSION = false;
    private static final int VERSION_THEME = 1;

    public static boolean isBraveStarVersion() {
        return BRAVE_STAR_VERSION;
    }

    public static int versionTheme() {
        return VERSION_THEME;
    }
}
