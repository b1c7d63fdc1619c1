// Stand-in for an ads SDK dependency-injection factory of a result future.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public class bf0 implements ro2 {
  private final ResultFuture future = new ResultFuture();

  public ResultFuture a() {
    return future;
  }

  @Override
  public Object c() {
    return a();
  }
}
