/*
 * Helpers for the null-or-value marker in binder call data, and a check that a call's arguments
 * were read to the end.
 */
package app.location2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading helpers for binder call data.
 */
public final class ParcelUtils {
	/**
	 * Reads an optional parcelable: a 0 marker means null.
	 */
	public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
		// Any nonzero marker, for example 1, is followed by the creator's fields, and the creator
		// must read exactly what writeToParcel wrote.
		return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
	}

	/**
	 * Writes an optional parcelable in the form readParcelable reads.
	 */
	public static void writeParcelable(Parcel parcel, Parcelable value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}

	/**
	 * Fails when the call data holds more than was read.
	 */
	public static void enforceNoDataAvail(Parcel parcel) {
		// dataAvail is what lies past the read position, so call this only after reading the last
		// argument.
		int remaining = parcel.dataAvail();
		if (remaining > 0) {
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
		}
	}
}
