// Stand-in for an ads SDK value type (R8-renamed, not served) that a ck1 event carries.
package com.google.android.gms.internal.ads;

public class zf0 {
}
