/*
 * Wraps a parent saved state together with a map of named Bundles, so each key's state survives
 * being written to a Parcel. writeToParcel writes the parent state, a count, the key array and
 * then the Bundle array. The parcel constructor reads them back in that order and rebuilds the map
 * by pairing keys and bundles at the same index.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
	/**
	 * The class-loader overload lets the parent state be unparceled with a given loader, while the
	 * plain overload passes null.
	 */
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
		@Override
		public final Object createFromParcel(Parcel source, ClassLoader classLoader) {
			return new ExtendableSavedState(source, classLoader);
		}

		@Override
		public final Object createFromParcel(Parcel source) {
			return new ExtendableSavedState(source, null);
		}

		@Override
		public final Object[] newArray(int size) {
			return new ExtendableSavedState[size];
		}
	};
	public final SimpleArrayMap<String, Bundle> extendableStates;

	public ExtendableSavedState(Parcel source, ClassLoader classLoader) {
		super(source, classLoader);
		// This count sizes both arrays, so it has to be read before the keys and the bundles.
		int size = source.readInt();
		String[] keys = new String[size];
		source.readStringArray(keys);
		Bundle[] states = new Bundle[size];
		source.readTypedArray(states, Bundle.CREATOR);
		extendableStates = new SimpleArrayMap<>(size);
		for (int i = 0; i < size; i++) {
			extendableStates.put(keys[i], states[i]);
		}
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExtendableSavedState{");
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" states=");
		sb.append(extendableStates);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		SimpleArrayMap<String, Bundle> states = extendableStates;
		int size = states.size();
		out.writeParcelable(getSuperState(), flags);
		out.writeInt(size);
		String[] keys = new String[size];
		Bundle[] states2 = new Bundle[size];
		// Keys and values are copied at the same index, so keys[i] matches states2[i] when they
		// are read back.
		for (int i = 0; i < size; i++) {
			keys[i] = states.keyAt(i);
			states2[i] = states.valueAt(i);
		}
		out.writeStringArray(keys);
		out.writeTypedArray(states2, 0);
	}

	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		extendableStates = new SimpleArrayMap<>();
	}
}
