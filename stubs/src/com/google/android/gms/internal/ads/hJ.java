/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** Thrown for a message that lacks what it needs. */
public class hJ extends RuntimeException {
}
