/*
 * Rebuilds a zaa from a SafeParcelable-formatted Parcel. Reading runs from the object header up to
 * the end position it reports. Field ids 1 and 2 are ints, 3 is an Intent, and other ids are
 * skipped, so absent fields stay 0 or null before ensureAtEnd checks the final position.
 */
package app.parcel.creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iReadHeader = SafeParcelReader.validateObjectHeader(parcel);
        int iReadIntField = 0;
        int iReadIntField2 = 0;
        Intent intent = null;
        while (parcel.dataPosition() < iReadHeader) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits as the field id; for example, a header of 0x00040002
            // selects field 2.
            switch (65535 & header) {
                case 1:
                    iReadIntField = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    iReadIntField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iReadHeader);
        return new zaa(iReadIntField, iReadIntField2, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by the Parcelable.Creator contract.
        return new zaa[size];
    }
}
