/*
 * A safe-parcelable value for location requests. The constructor copies all eight values.
 * writeToParcel writes them inside one object header under ids 1 to 8 and nests the parent request
 * as its own parcelable. The id order differs from the constructor order: sequence is id 5 and
 * packageName is id 6.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The parcel LocationRequestInternalCreator reads: field ids 1 to 8 as its creator numbers them.
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
	/**
	 * An immutable empty list, usable as clients when there are none.
	 */
	public static final List<Feature> DEFAULT_CLIENTS = ImmutableList.of();
	public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

	public final int version;
	public final int priority;
	public final String tag;
	public final String name;
	public final String packageName;
	public final int sequence;
	public final List<Feature> clients;
	public final LocationRequestInternal parent;

	/**
	 * clients is a raw List, and its elements must be parcelables for writeTypedList below.
	 */
	public LocationRequestInternal(int version, int priority, String tag, String name, String packageName, int sequence, List clients, LocationRequestInternal parent) {
		this.version = version;
		this.priority = priority;
		this.tag = tag;
		this.name = name;
		this.packageName = packageName;
		this.sequence = sequence;
		this.clients = clients;
		this.parent = parent;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// beginObjectHeader reserves the header and returns its start; finishObjectHeader fills in
		// the size once every field is written, so nothing may be written after it.
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, version);
		SafeParcelWriter.writeInt(parcel, 2, priority);
		// With false as the last argument, a null string writes nothing for that id.
		SafeParcelWriter.writeString(parcel, 3, tag, false);
		SafeParcelWriter.writeString(parcel, 4, name, false);
		SafeParcelWriter.writeInt(parcel, 5, sequence);
		SafeParcelWriter.writeString(parcel, 6, packageName, false);
		// A null parent is left out; a non-null parent writes its own header, so each parent in a
		// chain nests one level deeper.
		SafeParcelWriter.writeParcelable(parcel, 7, parent, flags, false);
		SafeParcelWriter.writeTypedList(parcel, 8, clients, false);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
