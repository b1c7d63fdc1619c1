// Stand-in for an ads SDK safe parcel sent over a binder (an int code and a string).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspectorResultParcel implements Parcelable {
  public final int a;
  public final String b;

  public InspectorResultParcel(int a, String b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(a);
    dest.writeString(b);
  }
}
