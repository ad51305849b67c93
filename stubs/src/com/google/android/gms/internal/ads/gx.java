/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** Checks. */
public final class gx {
    /** Throws NullPointerException for null. */
    public static void f0(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
