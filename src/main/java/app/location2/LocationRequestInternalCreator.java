package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.identity.ClientIdentity;
import app.safeparcel.ParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Despite the name, this is the end position; fields are read until the parcel reaches it.
		int headerStart = ParcelReader.readObjectHeader(parcel);
		ImmutableListBase emptyList = RegularImmutableList.EMPTY;
		// Stays DefaultClients.LIST when field 8 is absent.
		List clients = DefaultClients.LIST;
		String tag = null;
		String name = null;
		String packageName = null;
		LocationRequestInternal locationRequestInternal = null;
		// Absent int fields stay 0; absent strings and the nested request stay null.
		int version = 0;
		int priority = 0;
		int sequence = 0;
		while (parcel.dataPosition() < headerStart) {
			int field = parcel.readInt();
			// The cast to char keeps the low 16 bits of the header, which hold the field id.
			switch ((char) field) {
				case 1:
					version = ParcelReader.readIntField(parcel, field);
					break;
				case 2:
					priority = ParcelReader.readIntField(parcel, field);
					break;
				case 3:
					tag = ParcelReader.readStringField(parcel, field);
					break;
				case 4:
					name = ParcelReader.readStringField(parcel, field);
					break;
				case 5:
					sequence = ParcelReader.readIntField(parcel, field);
					break;
				case 6:
					packageName = ParcelReader.readStringField(parcel, field);
					break;
				case 7:
					locationRequestInternal = ParcelReader.readParcelableField(parcel, field, LocationRequestInternal.CREATOR);
					break;
				case 8:
					clients = ParcelReader.readTypedListField(parcel, field, ClientIdentity.CREATOR);
					break;
				default:
					// Unknown ids are skipped, so parcels with extra fields still parse.
					ParcelReader.skipField(parcel, field);
			}
		}
		ParcelReader.finishHeader(parcel, headerStart);
		// Argument order differs from field ids: sequence (5) comes after packageName (6).
		return new LocationRequestInternal(version, priority, tag, name, packageName, sequence, clients, locationRequestInternal);
	}

	@Override
	public Object[] newArray(int size) {
		return new LocationRequestInternal[size];
	}
}
