/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package r1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.N6;

import p1.g_2;

/** An app-open ad. */
public abstract class b_2 {
    /** Loads one: the callback gets a loaded ad on the main thread. */
    public static void a(Context context, String adUnitId, g_2 adRequest, a_2<b_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new N6()));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
