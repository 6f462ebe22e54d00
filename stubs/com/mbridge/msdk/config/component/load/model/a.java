// Stand-in for a Mintegral SDK load request (not served, obfuscated a); only passed on.
package com.mbridge.msdk.config.component.load.model;

public class a {
}
