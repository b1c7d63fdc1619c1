// Stand-in for an ads SDK marker interface with no called members (R8-renamed, not served).
package com.google.android.gms.internal.ads;

public interface m90 {

}
