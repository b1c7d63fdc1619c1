// Stand-in for the ads SDK's dependency-injection provider of a shared (scoped) object.
package com.google.android.gms.internal.ads;

public interface yo2 extends cp2 {}
