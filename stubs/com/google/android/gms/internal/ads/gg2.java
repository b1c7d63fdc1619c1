// Stand-in for Tink's Bytes/SecretBytes holder in the ads SDK (not served): b() = the bytes.
package com.google.android.gms.internal.ads;

public final class gg2 {
  private final byte[] data;

  public gg2(byte[] data) {
    this.data = data.clone();
  }

  public byte[] b() {
    return data.clone();
  }
}
