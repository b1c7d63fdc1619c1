// Stand-in for an obfuscated flag set of the analytics SDK internals (play-services-measurement), read through jb_2.
package com.google.android.gms.internal.measurement;

public interface kb_2 {
    long a();
}
