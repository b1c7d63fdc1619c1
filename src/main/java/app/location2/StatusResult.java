package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import app.parcel.SafeParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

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
		new StatusResult(Status.z);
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
		int objectHeaderStart = SafeParcelWriter.beginHeader(parcel, 20293);
		// Field id 1 must match the id StatusResultCreator reads the status from.
		SafeParcelWriter.writeParcelable(parcel, 1, status, flags);
		// Closes the object that was opened by beginHeader, using the same start position.
		SafeParcelWriter.finishHeader(parcel, objectHeaderStart);
	}
}
