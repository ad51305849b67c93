/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package w1;

import android.os.RemoteException;

/** The service behind a loaded interstitial ad. */
public interface I_2 {
    /** Registers the full-screen content callback. */
    void u2(r_2 callback) throws RemoteException;
}
