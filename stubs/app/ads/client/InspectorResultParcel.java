// Stand-in for an ads SDK safe parcel sent over a binder (an int code and a string).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspectorResultParcel implements Parcelable {
  public final int code;
  public final String message;

  public InspectorResultParcel(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(code);
    dest.writeString(message);
  }
}
