/*
 * Listener built from the given set; on K() it passes fq.w to g0, inherited from yq0.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

import adclient.AdEventListener;

public final class oo0 extends yq0 implements AdEventListener {
    public oo0(Set set) {
        super(set);
    }

    @Override
    public final void K() {
        g0(fq.w);
    }
}
