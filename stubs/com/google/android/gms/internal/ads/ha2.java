// Stand-in for Tink's MutableSerializationRegistry in the ads SDK (not served); nothing is read from it.
package com.google.android.gms.internal.ads;

public final class ha2 {
}
