// Stand-in for Shimmer 0.5's obfuscated Shimmer settings class (its fields are package-private in the real library).
package com.facebook.shimmer;

import android.graphics.RectF;

public class c {
    public final float[] a = new float[4];
    public final int[] b = new int[4];
    public final RectF bounds = new RectF();
    public int c = 0;
    public int d = -1;
    public int e = 0x4cffffff;
    public boolean f;
    public int g;
    public int h;
    public float i = 1.0f;
    public float j = 1.0f;
    public float k = 0.0f;
    public float l = 0.5f;
    public float m = 20.0f;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public int q = -1;
    public int r = 1;
    public long s = 1000L;
    public long t;
}
