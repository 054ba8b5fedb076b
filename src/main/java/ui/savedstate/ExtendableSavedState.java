/*
 * Saved view state that carries named Bundles on top of the parent's saved state. writeToParcel
 * writes the super state, the entry count, the keys and then the Bundles. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must stay in step or
 * reading fails or mixes up entries.
 */
package ui.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends androidx.customview.view.AbsSavedState {

    @NonNull
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @NonNull
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel in, @Nullable ClassLoader loader) {
            // Used when the platform supplies a class loader; the single-argument form below
            // passes null.
            return new ExtendableSavedState(in, loader);
        }

        @NonNull
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @NonNull
        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    @NonNull
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(@NonNull Parcel in, @Nullable ClassLoader loader) {
        super(in, loader);
        // readStringArray needs an array of exactly the written length, which is why size is read
        // first.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i += 1) {
            // If a key repeats, only its last Bundle is kept.
            this.states.put(keys[i], states[i]);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states +
                "}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Written first because the superclass constructor reads it first.
        out.writeParcelable(getSuperState(), flags);
        int size = states.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i += 1) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

}
