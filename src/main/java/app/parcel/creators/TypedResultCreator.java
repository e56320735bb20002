/*
 * Rebuilds a zai from a SafeParcelable-formatted Parcel. Field 1 is an int and field 2 a zat,
 * other ids are skipped, and ensureAtEnd checks that reading stopped at the header's end position.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class TypedResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iReadHeader = SafeParcelReader.validateObjectHeader(parcel);
        zat zatVar = null;
        int iReadIntField = 0;
        while (parcel.dataPosition() < iReadHeader) {
            int header = parcel.readInt();
            int i2 = 65535 & header;
            if (i2 == 1) {
                iReadIntField = SafeParcelReader.readInt(parcel, header);
            } else if (i2 != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                zatVar = (zat) SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iReadHeader);
        // A parcel with neither field yields a zai built from 0 and null.
        return new zai(iReadIntField, zatVar);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zai[size];
    }
}
