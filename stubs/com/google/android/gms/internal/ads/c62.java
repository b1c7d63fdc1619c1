// Stand-in for Tink's Parameters base class in the ads SDK (not served).
package com.google.android.gms.internal.ads;

public abstract class c62 {
}
