// Stand-in for an ads SDK internal safe parcel (a file descriptor, three flags and a long), read
// back by ll; written here with play-services-basement's SafeParcelWriter under the same field ids.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class kl implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ll();

  public final ParcelFileDescriptor a;
  public final boolean b;
  public final boolean c;
  public final long d;
  public final boolean e;

  public kl(ParcelFileDescriptor a, boolean b, boolean c, long d, boolean e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeParcelable(dest, 2, a, flags, false);
    SafeParcelWriter.writeBoolean(dest, 3, b);
    SafeParcelWriter.writeBoolean(dest, 4, c);
    SafeParcelWriter.writeLong(dest, 5, d);
    SafeParcelWriter.writeBoolean(dest, 6, e);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
