package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** The AIDL parcel helper of androidx.browser (private there): hands each call to Parcel. */
public final class Data {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }
}
