// Stand-in for the ads SDK's parcel codec used by its binder proxies: a nullable parcelable is a
// presence int then its fields; an interface is its binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class lj_2 {
  public static final ClassLoader a = lj_2.class.getClassLoader();

  private lj_2() {}

  public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
  }

  public static void c(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void e(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
