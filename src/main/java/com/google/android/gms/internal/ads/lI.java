/*
 * Holds a default nI in j and a working nI in k, first copied from j with p(). d() returns k,
 * first running it through XI.c and m() when k.u() is true. c() additionally throws hJ when nI.t
 * fails. When k.u() is false, e() replaces k with a new copy from j merged with the old k.
 */
package com.google.android.gms.internal.ads;

public abstract class lI extends KH {
    public final nI j;
    public nI k;

    public lI(nI defaultInstance) {
        this.j = defaultInstance;
        if (defaultInstance.u()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.k = defaultInstance.p();
    }

    public static void b(nI target, Object source) {
        XI.c.a(target.getClass()).c(target, source);
    }

    public final nI c() {
        nI result = d();
        if (!nI.t(result, true)) {
            throw new hJ();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // The copy is made by j.w(5, null), and its k is set from d().
        lI builder = (lI) this.j.w(5, null);
        builder.k = d();
        return builder;
    }

    public final nI d() {
        if (!this.k.u()) {
            return this.k;
        }
        nI message = this.k;
        XI.c.a(message.getClass()).a(message);
        message.m();
        return this.k;
    }

    public final void e() {
        if (!this.k.u()) {
            nI copy = this.j.p();
            b(copy, this.k);
            this.k = copy;
        }
    }
}
