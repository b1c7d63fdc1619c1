// Stand-in for Tink's Key base class in the ads SDK (not served).
package com.google.android.gms.internal.ads;

public abstract class yz {
}
