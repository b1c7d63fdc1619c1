// Stand-in for an ads SDK safe parcel sent over a binder (a width and a format string).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeParcel implements Parcelable {
  public final int width;
  public final String format;

  public AdSizeParcel(int width, String format) {
    this.width = width;
    this.format = format;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(width);
    dest.writeString(format);
  }
}
