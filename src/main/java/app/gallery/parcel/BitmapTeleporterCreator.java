/*
 * Rebuilds a BitmapTeleporter from a parcel. It reads an object header, then reads tagged fields
 * until the parcel position reaches the end position that header gave. Tags 1 and 3 carry ints and
 * tag 2 carries a ParcelFileDescriptor. Unknown tags are skipped, so any absent field keeps its
 * default of zero or null.
 */
package app.gallery.parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import runtime.DocumentFile;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = DocumentFile.readHeader(parcel);
        int version = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int i = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits, which hold the field id.
            switch ((char) header) {
                case 1:
                    version = DocumentFile.readIntField(parcel, header);
                    break;
                case 2:
                    parcelFileDescriptor = (ParcelFileDescriptor) DocumentFile.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    i = DocumentFile.readIntField(parcel, header);
                    break;
                default:
                    DocumentFile.skipUnknownField(parcel, header);
                    break;
            }
        }
        DocumentFile.finishObject(parcel, iValidateObjectHeader);
        return new BitmapTeleporter(version, parcelFileDescriptor, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sizes a typed array for the Parcelable array contract.
        return new BitmapTeleporter[i];
    }
}
