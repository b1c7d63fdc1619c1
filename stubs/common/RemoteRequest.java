// Stand-in for an unidentified Play services request parcel (obfuscated, no public name) sent one-way to a
// remote service.
package common;

import android.os.Parcelable;

public interface RemoteRequest extends Parcelable {
}
