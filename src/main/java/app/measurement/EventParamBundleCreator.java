/*
 * Reads what EventParamBundle.writeToParcel writes: it validates the header, walks the fields up
 * to the header's end and keeps field 2 as the bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads EventParamBundle back from a parcel: its bundle is field 2.
 */
public final class EventParamBundleCreator implements Parcelable.Creator<EventParamBundle> {
    @Override
    public EventParamBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Other field ids are skipped, so extra fields don't break reading; without field 2
            // the bundle stays null.
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the header's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParamBundle(bundle);
    }

    @Override
    public EventParamBundle[] newArray(int size) {
        return new EventParamBundle[size];
    }
}
