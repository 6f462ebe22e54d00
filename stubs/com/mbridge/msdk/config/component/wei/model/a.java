// Stand-in for a Mintegral SDK web component request (not served, obfuscated a); only passed on.
package com.mbridge.msdk.config.component.wei.model;

public class a {
}
