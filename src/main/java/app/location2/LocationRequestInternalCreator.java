/*
 * Rebuilds a LocationRequestInternal from a SafeParcel-encoded parcel by reading tagged fields up
 * to the header's end, so fields may come in any order and unknown ones are skipped.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Fields are read until the parcel reaches this end position.
		int headerEnd = SafeParcelReader.validateObjectHeader(parcel);
		// Stays DEFAULT_CLIENTS when field 8 is absent.
		List clients = LocationRequestInternal.DEFAULT_CLIENTS;
		String tag = null;
		String name = null;
		String packageName = null;
		LocationRequestInternal locationRequestInternal = null;
		// Fields missing from the parcel keep these defaults: 0 for numbers, and null for strings
		// and the nested request.
		int version = 0;
		int priority = 0;
		int sequence = 0;
		while (parcel.dataPosition() < headerEnd) {
			int field = parcel.readInt();
			// The cast keeps the low 16 bits of the header, which hold the field id; a header
			// whose low bits equal 3 is read as the tag, and a repeated id overwrites the earlier
			// value.
			switch ((char) field) {
				case 1:
					version = SafeParcelReader.readInt(parcel, field);
					break;
				case 2:
					priority = SafeParcelReader.readInt(parcel, field);
					break;
				case 3:
					tag = SafeParcelReader.createString(parcel, field);
					break;
				case 4:
					name = SafeParcelReader.createString(parcel, field);
					break;
				case 5:
					sequence = SafeParcelReader.readInt(parcel, field);
					break;
				case 6:
					packageName = SafeParcelReader.createString(parcel, field);
					break;
				case 7:
					locationRequestInternal = SafeParcelReader.createParcelable(parcel, field, LocationRequestInternal.CREATOR);
					break;
				case 8:
					clients = SafeParcelReader.createTypedList(parcel, field, Feature.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, field);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, headerEnd);
		// The argument order differs from the field numbers: sequence (field 5) is passed after
		// packageName (field 6).
		return new LocationRequestInternal(version, priority, tag, name, packageName, sequence, clients, locationRequestInternal);
	}

	@Override
	public Object[] newArray(int size) {
		return new LocationRequestInternal[size];
	}
}
