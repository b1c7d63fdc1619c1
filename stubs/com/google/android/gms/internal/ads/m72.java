// Stand-in for Tink's AesGcmSivKey in the ads SDK (not served): A = key bytes, B = output prefix.
package com.google.android.gms.internal.ads;

public final class m72 extends yz {
  public final l72 parameters;
  public final rs2 A;
  public final gg2 B;
  public final Integer idRequirement;

  m72(l72 parameters, rs2 keyBytes, gg2 outputPrefix, Integer idRequirement) {
    this.parameters = parameters;
    this.A = keyBytes;
    this.B = outputPrefix;
    this.idRequirement = idRequirement;
  }
}
