// Stand-in for an obfuscated value type of the analytics SDK internals (play-services-measurement), which no
// served jar holds: an entry stored in an a4_2 scope under a key.
package com.google.android.gms.internal.measurement;

public class p_2 {
}
