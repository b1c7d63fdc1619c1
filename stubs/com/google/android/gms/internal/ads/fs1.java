// Stand-in for ExoPlayer's ParsableBitArray in the ads SDK (not served): c(n) reads n bits big-endian,
// j() reads one bit, h(n) skips n bits.
package com.google.android.gms.internal.ads;

public final class fs1 {
  private final byte[] data;
  private int bitPosition;

  public fs1(byte[] data) {
    this.data = data;
  }

  public int c(int numBits) {
    int value = 0;
    for (int i = 0; i < numBits; i++) {
      value = (value << 1) | (j() ? 1 : 0);
    }
    return value;
  }

  public boolean j() {
    int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
    bitPosition++;
    return bit == 1;
  }

  public void h(int numBits) {
    bitPosition += numBits;
  }
}
