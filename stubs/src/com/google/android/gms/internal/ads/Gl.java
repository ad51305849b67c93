/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** The values that Il hands out by index. */
public class Gl {
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n;
}
