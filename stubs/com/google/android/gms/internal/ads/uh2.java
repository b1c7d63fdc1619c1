// Stand-in for a protobuf message builder of the ads SDK's Tink copy (not served): w = the message being built,
// q() = copyOnWrite, o() = build.
package com.google.android.gms.internal.ads;

public final class uh2 {
  public Object w;

  uh2(Object message) {
    w = message;
  }

  /**
   * Empty in this stub, while a protobuf builder copies a built message here, so messages built
   * from one builder share state.
   */
  public void q() {
  }

  public Object o() {
    return w;
  }
}
