/*
 * Returns one value picked by the index given at construction. c() switches on a each time it is
 * called. For indexes 2 and 4 to 16 it returns a field of the Gl held in b, so the value is read
 * at call time, not at construction. For 0, 1, 3, 17 to 19 and any other index it returns
 * Collections.emptySet(), passed first to gx.f0.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class Il implements fL {
    public final int a;
    public final Gl b;

    /**
     * The arguments come in the order (source, index), but the index is stored in a and the source
     * in b.
     */
    public Il(Gl source, int index) {
        this.a = index;
        this.b = source;
    }

    @Override
    public final Object c() {
        int i = this.a;
        Gl source = this.b;
        switch (i) {
            case 0:
                // Collections.emptySet() is the shared immutable empty set, so every empty-set
                // case returns the same instance.
                Set emptySet = Collections.emptySet();
                gx.f0(emptySet);
                return emptySet;
            case 1:
                Set emptySet2 = Collections.emptySet();
                gx.f0(emptySet2);
                return emptySet2;
            case 2:
                return source.m;
            case 3:
                Set emptySet3 = Collections.emptySet();
                gx.f0(emptySet3);
                return emptySet3;
            case 4:
                return source.a;
            case 5:
                return source.h;
            case 6:
                return source.i;
            case 7:
                return source.d;
            case 8:
                return source.c;
            case 9:
                return source.f;
            case 10:
                return source.g;
            case 11:
                return source.j;
            case 12:
                return source.e;
            case 13:
                return source.l;
            case 14:
                return source.n;
            case 15:
                return source.k;
            case 16:
                return source.b;
            case 17:
                Set emptySet4 = Collections.emptySet();
                gx.f0(emptySet4);
                return emptySet4;
            case 18:
                Set emptySet5 = Collections.emptySet();
                gx.f0(emptySet5);
                return emptySet5;
            case 19:
                Set emptySet6 = Collections.emptySet();
                gx.f0(emptySet6);
                return emptySet6;
            default:
                Set emptySet7 = Collections.emptySet();
                gx.f0(emptySet7);
                return emptySet7;
        }
    }
}
