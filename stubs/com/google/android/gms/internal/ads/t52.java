// Stand-in for Tink's AeadParameters in the ads SDK (not served).
package com.google.android.gms.internal.ads;

public abstract class t52 extends c62 {
}
