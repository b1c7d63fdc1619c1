/*
 * Wraps event parameters in a Bundle and makes them parcelable. Writing and reading both put the
 * bundle in field id 2, so EventParamBundleCreator must keep that id. toBundle hands out copies,
 * and iteration yields the parameter names.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class EventParamBundle extends AbstractSafeParcelable implements Iterable<String> {

    /**
     * Android finds a parcelable's creator through this public static field, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<EventParamBundle> CREATOR = new EventParamBundleCreator();

    public final Bundle bundle;

    public EventParamBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns a copy, so callers can change it without changing these params.
     */
    public final Bundle toBundle() {
        // The copy is shallow: nested bundles and arrays are still shared.
        return new Bundle(bundle);
    }

    /**
     * A missing "value" key gives 0.0, never null.
     */
    public final Double getValue() {
        // Bundle.getDouble also gives 0.0 when the value has another type, such as a long.
        return Double.valueOf(bundle.getDouble("value"));
    }

    @Override
    public final Iterator iterator() {
        return new ParamsIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The bundle copy is written as field 2 inside this header. finishHeader closes the header
        // at the position returned here.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
