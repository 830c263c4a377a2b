/*
 * Implements one Parcelable.Creator that can produce thirty parcelable types. The type index,
 * fixed at construction, chooses which class createFromParcel builds and which array newArray
 * returns. Indices 0 to 28 each name one class, and any other value falls to the default,
 * TextIntsParcel. Both switches must keep the same index-to-class mapping, or the objects read
 * back will not match their array type. Most cases hand the Parcel to the target's constructor. A
 * few read primitives inline or convert a platform MediaDescription, and cases 25 to 28 and the
 * default walk a field-tagged layout through d_2 calls.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.s0_2;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.q1_2;
import androidx.recyclerview.widget.r1_2;
import androidx.versionedparcelable.ParcelImpl;

import base.BaseParcel;

import kotlin.jvm.internal.Intrinsics;

import client.IntValueParcel;
import client.KeyValueParcel;
import client.TextIntsParcel;

import com.bumptech.glide.d_2;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import options.BinderOptions;
import options.DualBinderOptions;

import records.RecordEntry;
import records.RecordInfo;
import records.RecordItem;

import saved.SavedParcel;

import state.FloatStateParcel;
import state.IntStateParcel;

import values.IntHolder;

public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Final, so one creator instance always builds the same class.
     */
    public final int type;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch must read fields in exactly the order and count that the matching writer
        // used, or later reads go out of step.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                Uri uri = null;
                // A null platform description yields a null result rather than an exception.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    if (extras != null) {
                        // The class loader is set before getParcelable so that the stored Uri can
                        // be unmarshalled.
                        extras.setClassLoader(com.bumptech.glide.c_2.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        // extras is non-null here because uri is only set inside the extras check.
                        // If extras holds exactly the two marker keys, such as {MEDIA_URI,
                        // NULL_BUNDLE_FLAG}, it becomes null. Otherwise both keys are removed and
                        // the rest is kept, so {MEDIA_URI, k} becomes {k}.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    if (uri == null) {
                        // If the extras held no URI, API 23 and above fall back to the
                        // description's own media URI, and older versions leave it null.
                        uri = Build.VERSION.SDK_INT >= 23 ? mediaDescription.getMediaUri() : null;
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    // Keeps the platform description it was built from alongside the compat copy.
                    mediaDescriptionCompat.J = mediaDescription;
                }
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Java evaluates arguments left to right, so the int is read before the float,
                // matching the write order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                // A null class loader makes the Parcel resolve the nested token with its default
                // loader.
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new BaseParcel(parcel);
            case 10:
                return new ActivityResult(parcel);
            case 11:
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender throws NullPointerException here, while the Intent may be
                // null; the two ints are then read in argument order.
                Intrinsics.checkNotNull(intentSender);
                return new IntentSenderRequest((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                return new s0_2(parcel);
            case 13:
                return new IntHolder(parcel.readInt());
            case 14:
                float readFloat = parcel.readFloat();
                return new FloatStateParcel(readFloat);
            case 15:
                int readInt = parcel.readInt();
                return new IntStateParcel(readInt);
            case 16:
                return new SavedParcel(parcel);
            case 17:
                return new c0_2(parcel);
            case 18:
                return new q1_2(parcel);
            case 19:
                return new r1_2(parcel);
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                return new WrappedParcelable(parcel);
            case 22:
                return new RecordEntry(parcel);
            case 23:
                return new RecordItem(parcel);
            case 24:
                return new RecordInfo(parcel);
            case 25:
                // Each loop reads an int header whose low 16 bits, taken by the char cast, are the
                // field id. For example, header 0x00080002 gives field 2. Ids this case does not
                // expect go to d_2.A0, and d_2.F is called with the end position afterwards.
                int optionsEnd = d_2.E0(parcel);
                boolean optionsFlag = false;
                IBinder optionsBinder = null;
                while (parcel.dataPosition() < optionsEnd) {
                    int optionsHeader = parcel.readInt();
                    char optionsField = (char) optionsHeader;
                    // Field 1 is the flag and field 2 the binder; a field that never appears keeps
                    // its default of false or null.
                    if (optionsField == 1) {
                        optionsFlag = d_2.m0(parcel, optionsHeader);
                    } else if (optionsField != 2) {
                        d_2.A0(parcel, optionsHeader);
                    } else {
                        optionsBinder = d_2.o0(parcel, optionsHeader);
                    }
                }
                d_2.F(parcel, optionsEnd);
                return new BinderOptions(optionsFlag, optionsBinder);
            case 26:
                int dualEnd = d_2.E0(parcel);
                boolean dualFlag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < dualEnd) {
                    int dualHeader = parcel.readInt();
                    char dualField = (char) dualHeader;
                    // Fields 1, 2 and 3 are the flag, the first binder and the second binder.
                    if (dualField == 1) {
                        dualFlag = d_2.m0(parcel, dualHeader);
                    } else if (dualField == 2) {
                        firstBinder = d_2.o0(parcel, dualHeader);
                    } else if (dualField != 3) {
                        d_2.A0(parcel, dualHeader);
                    } else {
                        secondBinder = d_2.o0(parcel, dualHeader);
                    }
                }
                d_2.F(parcel, dualEnd);
                return new DualBinderOptions(dualFlag, firstBinder, secondBinder);
            case 27:
                int pairEnd = d_2.E0(parcel);
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    char pairField = (char) pairHeader;
                    // Field 1 becomes the first text and field 2 the second, whatever order the
                    // variables are declared in.
                    if (pairField == 1) {
                        firstText = d_2.z(parcel, pairHeader);
                    } else if (pairField != 2) {
                        d_2.A0(parcel, pairHeader);
                    } else {
                        secondText = d_2.z(parcel, pairHeader);
                    }
                }
                d_2.F(parcel, pairEnd);
                return new KeyValueParcel(firstText, secondText);
            case 28:
                int valueEnd = d_2.E0(parcel);
                int value = 0;
                while (parcel.dataPosition() < valueEnd) {
                    int valueHeader = parcel.readInt();
                    // Only field 2 carries the value, so field 1 is passed on like any unknown id,
                    // and a parcel without field 2 yields 0.
                    if (((char) valueHeader) != 2) {
                        d_2.A0(parcel, valueHeader);
                    } else {
                        value = d_2.p0(parcel, valueHeader);
                    }
                }
                d_2.F(parcel, valueEnd);
                return new IntValueParcel(value);
            default:
                // Reached by every type outside 0 to 28. Fields 1 and 2 are ints and field 3 is
                // the text.
                int textEnd = d_2.E0(parcel);
                int firstValue = 0;
                int secondValue = 0;
                String text = null;
                while (parcel.dataPosition() < textEnd) {
                    int textHeader = parcel.readInt();
                    char textField = (char) textHeader;
                    if (textField == 1) {
                        firstValue = d_2.p0(parcel, textHeader);
                    } else if (textField == 2) {
                        secondValue = d_2.p0(parcel, textHeader);
                    } else if (textField != 3) {
                        d_2.A0(parcel, textHeader);
                    } else {
                        text = d_2.z(parcel, textHeader);
                    }
                }
                d_2.F(parcel, textEnd);
                return new TextIntsParcel(text, firstValue, secondValue);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new BaseParcel[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new s0_2[size];
            case 13:
                return new IntHolder[size];
            case 14:
                return new FloatStateParcel[size];
            case 15:
                return new IntStateParcel[size];
            case 16:
                return new SavedParcel[size];
            case 17:
                return new c0_2[size];
            case 18:
                return new q1_2[size];
            case 19:
                return new r1_2[size];
            case 20:
                return new ParcelImpl[size];
            case 21:
                return new WrappedParcelable[size];
            case 22:
                return new RecordEntry[size];
            case 23:
                return new RecordItem[size];
            case 24:
                return new RecordInfo[size];
            case 25:
                return new BinderOptions[size];
            case 26:
                return new DualBinderOptions[size];
            case 27:
                return new KeyValueParcel[size];
            case 28:
                return new IntValueParcel[size];
            default:
                return new TextIntsParcel[size];
        }
    }

    /**
     * The index is stored as given; a value outside 0 to 28 is not rejected and selects the
     * TextIntsParcel branches.
     */
    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }
}
