// Stand-in for Tink's KeyTemplate.Builder in the ads SDK (not served): s = setTypeUrl, t = setValue,
// r = setOutputPrefixType, o() = build.
package com.google.android.gms.internal.ads;

public final class le2 {
  private final me2 template = new me2();

  public void s(String typeUrl) {
    template.typeUrl = typeUrl;
  }

  public void t(TinkBytes value) {
    template.value = value;
  }

  public void r(int outputPrefixType) {
    template.outputPrefixType = outputPrefixType;
  }

  /**
   * Gives back the same template object on every call, so later setters also change templates
   * already built; a protobuf builder copies before changing a built message.
   */
  public Object o() {
    return template;
  }
}
