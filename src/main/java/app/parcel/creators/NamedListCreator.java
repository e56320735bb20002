/*
 * Rebuilds a zag from a SafeParcelable-formatted Parcel. Field 1 is a string list and field 2 a
 * string, other ids are skipped, and ensureAtEnd checks that reading ended at the header's end
 * position.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class NamedListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iReadHeader = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        ArrayList arrayListReadList = null;
        while (parcel.dataPosition() < iReadHeader) {
            int header = parcel.readInt();
            int i2 = 65535 & header;
            if (i2 == 1) {
                arrayListReadList = SafeParcelReader.createStringList(parcel, header);
            } else if (i2 != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                string = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iReadHeader);
        return new zag(string, arrayListReadList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
