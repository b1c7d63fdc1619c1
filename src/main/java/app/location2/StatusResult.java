package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A result that only contains a status.
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {
	/**
	 * Set in the static block; the layout must stay in step with StatusResultCreator.
	 */
	public static final Parcelable.Creator<StatusResult> CREATOR;

	public final Status status;

	static {
		CREATOR = new StatusResultCreator();
	}

	public StatusResult(Status status) {
		this.status = status;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int objectHeaderStart = SafeParcelWriter.beginObjectHeader(parcel);
		// Field id 1 must match the id StatusResultCreator reads the status from.
		SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
		// Closes the object that was opened by beginObjectHeader, using the same start position.
		SafeParcelWriter.finishObjectHeader(parcel, objectHeaderStart);
	}
}
