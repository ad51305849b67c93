/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package p1;

/** An error that stopped an ad from loading. */
public class n_2 extends a_2 {
    public n_2(String message) {
        super(message);
    }
}
