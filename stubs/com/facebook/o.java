// Stand-in for the Facebook SDK's merged throw helpers (com.facebook:facebook-core, obfuscated o):
// e throws an IllegalStateException, f an IllegalArgumentException naming the bad value, h an
// IndexOutOfBoundsException.
package com.facebook;

public final class o {
    private o() {
    }

    public static void e(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void h(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
