/*
 * Reads the StatusResult that StatusResult.writeToParcel produces, which is a SafeParcel object
 * whose field 1 holds a Status.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		int headerEnd = SafeParcelReader.validateObjectHeader(parcel);
		Status status = null;

		while (parcel.dataPosition() < headerEnd) {
			int field = parcel.readInt();
			// Only field 1 is decoded and other ids are skipped; if field 1 never appears, the
			// Status stays null.
			if ((char) field != 1) {
				SafeParcelReader.skipUnknownField(parcel, field);
			} else {
				status = SafeParcelReader.createParcelable(parcel, field, Status.CREATOR);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, headerEnd);
		return new StatusResult(status);
	}

	@Override
	public Object[] newArray(int size) {
		return new StatusResult[size];
	}
}
