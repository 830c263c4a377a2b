/*
 * A Parcelable enum of media kinds. Each constant is written to a parcel as its name string, and
 * reading goes through the shared IndexedCreator selected by 26.
 */
package menu;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedCreator;

import kotlinsupport.KotlinIntrinsics;

public enum MediaType implements Parcelable {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO;

    public static final Parcelable.Creator<MediaType> CREATOR = new IndexedCreator(26);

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
