// Stand-in for an ads SDK listener type (not served); only passed through.
package com.google.android.gms.internal.ads;

public class xo0 {
}
