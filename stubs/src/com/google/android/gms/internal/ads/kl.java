/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** Events that qJ hands to its listeners. */
public final class kl {
    public static final Object j = new Object();
}
