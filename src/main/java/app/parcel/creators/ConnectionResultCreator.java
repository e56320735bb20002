/*
 * Rebuilds a zak from a Parcel in the SafeParcelable layout. validateObjectHeader gives the end
 * position, and the loop then reads one field header at a time, dispatching on its low 16 bits: 1
 * is an int, 2 a ConnectionResult, 3 a zav, and any other id is skipped. Fields that never appear
 * keep 0 or null. ensureAtEnd checks that reading stopped exactly at the end position.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iReadHeader = SafeParcelReader.validateObjectHeader(parcel);
        int iReadIntField = 0;
        ConnectionResult connectionResult = null;
        zav zavVar = null;
        while (parcel.dataPosition() < iReadHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    iReadIntField = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    zavVar = (zav) SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iReadHeader);
        return new zak(iReadIntField, connectionResult, zavVar);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by the Parcelable.Creator contract.
        return new zak[size];
    }
}
