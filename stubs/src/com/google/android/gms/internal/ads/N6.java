/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import p1.m_2;

/** A loaded app-open ad: showing it reports shown, then dismissed, to b.j. */
public final class N6 extends r1.b_2 {
    public final Content b = new Content();

    /** Where the app puts the ad's full-screen content callback. */
    public static final class Content {
        public m_2 j;
    }

    @Override
    public void b(Activity activity) {
        if (b.j != null) {
            b.j.onAdShowedFullScreenContent();
            b.j.onAdDismissedFullScreenContent();
        }
    }
}
