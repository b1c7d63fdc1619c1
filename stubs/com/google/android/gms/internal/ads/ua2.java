// Stand-in for Tink's ProtoParametersSerialization in the ads SDK (not served): b = the key template.
package com.google.android.gms.internal.ads;

public final class ua2 {
  public final me2 b;

  private ua2(me2 template) {
    this.b = template;
  }

  public static ua2 b(me2 template) {
    return new ua2(template);
  }
}
