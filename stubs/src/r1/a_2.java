/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package r1;

import p1.n_2;

/** Told when an ad has loaded, or why it has not. */
public abstract class a_2<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(n_2 loadAdError) {
    }
}
