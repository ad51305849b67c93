/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** Finds how messages of a class are merged and made immutable; here nothing is done. */
public final class XI {
    public static final XI c = new XI();

    public XI a(Class<?> messageClass) {
        return this;
    }

    /** Makes the message immutable. */
    public void a(Object message) {
    }

    /** Merges source into target. */
    public void c(Object target, Object source) {
    }
}
