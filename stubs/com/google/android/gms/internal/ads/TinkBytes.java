// Stand-in for the protobuf ByteString shaded into the ads SDK's Tink copy (not served): m() = size, f() = the bytes.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class TinkBytes {
  private final byte[] data;

  public TinkBytes(byte[] data) {
    this.data = data.clone();
  }

  public int m() {
    return data.length;
  }

  public byte[] f() {
    return data.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TinkBytes && Arrays.equals(data, ((TinkBytes) o).data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }
}
