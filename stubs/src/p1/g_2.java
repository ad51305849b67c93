/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package p1;

/** An ad request. */
public class g_2 {
    public g_2(f_2 builder) {
    }
}
