/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the names that the app
 * calls, no network. See README.md.
 */
package w1;

import p1.m_2;

/** Carries a full-screen content callback to the ad's service. */
public class r_2 {
    public final m_2 a;

    public r_2(m_2 callback) {
        this.a = callback;
    }
}
