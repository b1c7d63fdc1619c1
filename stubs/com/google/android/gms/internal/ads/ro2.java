// Stand-in for the ads SDK's dependency-injection factory (a provider).
package com.google.android.gms.internal.ads;

public interface ro2 extends cp2 {}
