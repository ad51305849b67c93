/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package B1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.pb;

import p1.g_2;

/** An interstitial ad. */
public abstract class a_2 {
    /** Loads one: the callback gets a loaded ad on the main thread. */
    public static void a(Context context, String adUnitId, g_2 adRequest, r1.a_2<a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new pb()));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
