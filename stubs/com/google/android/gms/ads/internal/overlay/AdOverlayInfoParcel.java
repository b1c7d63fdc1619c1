// Stand-in for the ads SDK's overlay description handed to AdActivity: the fields the overlay
// launcher reads (F overlay type, x, w click callback, P, y web view, v launcher info, D, H
// version info); only the overlay type is parcelled.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.client.AdOverlayCallback;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.js0;
import overlay.AdRequestInfo;

public final class AdOverlayInfoParcel implements Parcelable {
  public int F;
  public Object x;
  public AdOverlayCallback w;
  public js0 P;
  public AdWebView y;
  public AdRequestInfo v;
  public Object D;
  public VersionInfoParcel H;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(F);
  }
}
