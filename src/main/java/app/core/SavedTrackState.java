/*
 * View saved state that adds a saved time and a saved count to the parent state, written to and
 * read back from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.documentfile.R;
import android.view.View;

public class SavedTrackState extends View.BaseSavedState {
	public long savedTime;
	public int savedCount;
	public static final Parcelable.Creator<SavedTrackState> CREATOR = new SavedTrackStateCreator();

	public SavedTrackState(Parcelable paramParcelable) {
		super(paramParcelable);
	}
	/**
	 * The class loader is ignored, and reading goes through the parcel-only constructor.
	 */
	SavedTrackState(Parcel paramParcel, ClassLoader loader) {
		this(paramParcel);
	}

	private SavedTrackState(Parcel paramParcel) {
		super(paramParcel);
		this.savedTime = paramParcel.readLong();
		this.savedCount = paramParcel.readInt();
	}

	public void writeToParcel(Parcel paramParcel, int paramInt) {
		super.writeToParcel(paramParcel, paramInt);
		// The long is written before the int, the same order the parcel constructor reads them in;
		// changing only one side would misread both fields.
		paramParcel.writeLong(this.savedTime);
		paramParcel.writeInt(this.savedCount);
	}

	public String toString() {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(MonthYearPicker.unscramble(""));
		// The identity hash in hex tells instances apart in log output.
		localStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
		localStringBuilder.append(R.g(""));
		localStringBuilder.append(this.savedTime);
		localStringBuilder.append(MonthYearPicker.unscramble(""));
		localStringBuilder.append(this.savedCount);
		localStringBuilder.append(R.g(""));
		return localStringBuilder.toString();
	}
}
