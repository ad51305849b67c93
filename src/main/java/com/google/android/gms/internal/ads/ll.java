/*
 * A qJ built from a set, whose a() passes kl.j to g1.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends qJ implements ml {
    @Override
    public final void a() {
        g1(kl.j);
    }

    public ll(Set set) {
        super(set);
    }
}
