/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

/** Hands events to a set of listeners; nothing here listens. */
public class qJ {
    public qJ(Set listeners) {
    }

    public final void g1(Object event) {
    }
}
