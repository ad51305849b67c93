/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import w1.I_2;
import w1.r_2;

/** A loaded interstitial ad: showing it reports shown, then dismissed, to its callback. */
public final class pb extends B1.a_2 {
    private r_2 callback;
    public final I_2 c = registered -> callback = registered;

    @Override
    public void b(Activity activity) {
        if (callback != null) {
            callback.a.onAdShowedFullScreenContent();
            callback.a.onAdDismissedFullScreenContent();
        }
    }
}
