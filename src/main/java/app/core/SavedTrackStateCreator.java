/*
 * Parcelable creator that rebuilds a SavedTrackState from a Parcel through its two-argument
 * constructor, passing null as the second argument, and allocates arrays of that type.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedTrackStateCreator implements Parcelable.Creator<SavedTrackState> {
    @Override
    public SavedTrackState[] newArray(int size) {
        return new SavedTrackState[size];
    }

    @Override
    public SavedTrackState createFromParcel(Parcel in) {
        return new SavedTrackState(in, null);
    }
}
