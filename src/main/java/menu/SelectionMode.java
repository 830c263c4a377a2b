/*
 * A Parcelable enum of selection modes. Each constant is written to a parcel as its name string,
 * and reading goes through the shared IndexedCreator selected by 27.
 */
package menu;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedCreator;

import kotlinsupport.KotlinIntrinsics;

public enum SelectionMode implements Parcelable {
    SINGLE,
    MULTI;

    public static final Parcelable.Creator<SelectionMode> CREATOR = new IndexedCreator(27);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.requireParam(parcel, "out");
        parcel.writeString(name());
    }
}
