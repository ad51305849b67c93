/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package p1;

/** An ad error; b is its message. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
