// Stand-in for an ads SDK internal factory (renamed, not served): AdScreenHolder only holds it.
package com.google.android.gms.internal.ads;

public class h30 {}
