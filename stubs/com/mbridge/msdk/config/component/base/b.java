// Stand-in for a Mintegral SDK component callback (not served, obfuscated b); the first commit only passes it on.
package com.mbridge.msdk.config.component.base;

public class b {
}
