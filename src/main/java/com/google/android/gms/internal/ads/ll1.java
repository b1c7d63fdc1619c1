/*
 * Provider that builds one of two objects, chosen by the case id given at construction. c() pulls
 * values from the seven stored providers and casts several of them to specific classes, so each
 * instance must be built with providers of the types its case expects. Case 0 reads five providers
 * and an "is_gbid" boolean; any other id uses all seven.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import future.ResultFuture;

public final class ll1 implements ro2 {
    /**
     * Case id: 0 selects the kl1 branch, and every other value selects the am1 branch.
     */
    public final int a;
    public final cp2 b;
    public final cp2 c;
    public final cp2 d;
    public final cp2 e;
    public final cp2 f;
    public final cp2 g;
    public final cp2 h;

    public ll1(yo2 first, ro2 second, ro2 third, yo2 fourth, yo2 fifth, ro2 sixth, yo2 seventh, int caseId) {
        this.a = caseId;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
        this.h = seventh;
    }

    // The index passed to the constructor selects which object is built.
    @Override
    public final Object c() {
        int caseId = this.a;
        cp2 seventh = this.h;
        cp2 sixth = this.g;
        cp2 third = this.d;
        cp2 second = this.c;
        cp2 first = this.b;
        // Each call asks the providers for their values again and returns a new object.
        switch (caseId) {
            case 0:
                x80 firstValue = (x80) first.c();
                // The second and third providers are cast rather than called, and their nested
                // fields are read directly; a provider of another class here throws
                // ClassCastException.
                Boolean isGbid = Boolean.valueOf(((cl1) second).a.a.v.getBoolean("is_gbid"));
                Boolean secondFlag = Boolean.valueOf(((dl1) third).a.a.F);
                f90 sharedInstance = g90.a;
                pf2.j(sharedInstance);
                pf2.j(((zk1) sixth).a.a.y);
                return new kl1(firstValue, isGbid, secondFlag, sharedInstance, (ScheduledExecutorService) seventh.c());
            default:
                ke0 source = (ke0) first.c();
                Context context = (Context) second.c();
                String value = (String) third.c();
                yl1 fourthValue = (yl1) this.e.c();
                xl1 fifthValue = (xl1) this.f.c();
                // Here the sixth provider must be a bf0, and its a() supplies the future.
                ResultFuture future = ((bf0) sixth).a();
                return new am1(source, context, value, fourthValue, fifthValue, future, (k01) seventh.c());
        }
    }
}
