// Stand-in for an ads SDK internal component that the dependency-injection factories (ll1) pass on.
package com.google.android.gms.internal.ads;

public class k01 {}
