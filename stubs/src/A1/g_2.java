/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package A1;

import android.util.Log;

/** The SDK's log. */
public class g_2 {
    public static void i(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
