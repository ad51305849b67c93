/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package u1;

/** The initialisation status handed to the listener. */
public class b_2 {
    @Override
    public String toString() {
        return "initialization complete";
    }
}
