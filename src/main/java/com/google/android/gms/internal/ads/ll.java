/*
 * Rebuilds a kl object from a Parcel in the SafeParcel layout. The object header gives the end
 * offset. Each field then starts with an int header whose id selects the reader, and unknown ids
 * are skipped. Fields that were never written keep their defaults: a null descriptor, false flags
 * and a zero long.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ll implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        long longValue = 0;
        // Reads until the end offset; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read unless the position lands exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 5 (the long) is passed before field 6, so the argument order differs from the id
        // order.
        return new kl(parcelFileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array of the requested length, as Parcelable.Creator requires.
        return new kl[size];
    }
}
