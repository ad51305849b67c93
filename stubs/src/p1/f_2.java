/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package p1;

/** Builds an ad request. */
public class f_2 {
    public f_2(int requestKind) {
    }
}
