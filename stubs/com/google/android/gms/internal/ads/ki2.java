// Stand-in for protobuf's InvalidProtocolBufferException in the ads SDK's Tink copy (not served).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ki2 extends IOException {
  public ki2(String message) {
    super(message);
  }
}
