// Stand-in for Tink's pure-Java AES-GCM-SIV AEAD in the ads SDK (not served): keeps the key and output prefix.
package com.google.android.gms.internal.ads;

public final class qf2 {
  public final byte[] key;
  public final byte[] outputPrefix;

  public qf2(byte[] key, byte[] outputPrefix) {
    this.key = key;
    this.outputPrefix = outputPrefix;
  }
}
