// Stand-in for an ads/basement binder helper that the renamer filed under this Mapbox package:
// reads an IObjectWrapper from a reply parcel, then recycles the parcel.
package com.mapbox.maps.extension.style.layers;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class a_2 {
  private a_2() {}

  public static IObjectWrapper a(Parcel reply) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }
}
