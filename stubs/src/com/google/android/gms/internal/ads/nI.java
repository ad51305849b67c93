/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

/** A message that starts mutable and can be made immutable. */
public abstract class nI {
    /** Whether the message is still mutable. */
    public abstract boolean u();

    /** A new mutable instance of the same kind. */
    public abstract nI p();

    /** Makes the message immutable. */
    public abstract void m();

    /** Runs one of the message's generated methods. */
    public abstract Object w(int method, Object argument);

    /** Whether the message holds all that it needs. */
    public static boolean t(nI message, boolean memoize) {
        return message != null;
    }
}
