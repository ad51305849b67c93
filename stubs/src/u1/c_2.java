/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package u1;

/** Told when MobileAds has finished initialising. */
public interface c_2 {
    void onInitializationComplete(b_2 initializationStatus);
}
