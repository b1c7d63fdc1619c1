// Stand-in for protobuf's ExtensionRegistryLite in the ads SDK's Tink copy (not served): c = the empty registry.
package com.google.android.gms.internal.ads;

public final class kh2 {
  public static final kh2 c = new kh2();
}
