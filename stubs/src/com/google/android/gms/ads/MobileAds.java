/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

import u1.b_2;
import u1.c_2;

public class MobileAds {
    /** Initialises the SDK; here that completes at once. */
    public static void a(Context context, c_2 listener) {
        listener.onInitializationComplete(new b_2());
    }
}
