/*
 * Rebuilds a DataHolder from a parcel by reading tagged fields until the header's end position.
 * Tag 1 holds column names, tag 2 cursor windows, tag 3 a status code, tag 4 a Bundle and tag 1000
 * the first constructor int. It then fills two derived lookups on the new holder: a
 * column-name-to-index Bundle, and per-window starting row offsets.
 */
package app.gallery.parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import runtime.DocumentFile;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = DocumentFile.readHeader(parcel);
        CursorWindow[] cursorWindowArr = null;
        Bundle bundleReadBundle = null;
        String[] strArrCreateStringArray = null;
        int statusCode = 0;
        int i = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    int size = DocumentFile.readSize(parcel, header);
                    int iDataPosition = parcel.dataPosition();
                    // A size of zero marks the array as absent. Otherwise the position is forced
                    // to start plus size, so the next read lands after the field whatever
                    // createStringArray consumed.
                    if (size != 0) {
                        strArrCreateStringArray = parcel.createStringArray();
                        parcel.setDataPosition(iDataPosition + size);
                    } else {
                        strArrCreateStringArray = null;
                    }
                    break;
                case 2:
                    cursorWindowArr = (CursorWindow[]) DocumentFile.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = DocumentFile.readIntField(parcel, header);
                    break;
                case 4:
                    bundleReadBundle = DocumentFile.readBundle(parcel, header);
                    break;
                default:
                    if (((char) header) != 1000) {
                        DocumentFile.skipUnknownField(parcel, header);
                        break;
                    } else {
                        i = DocumentFile.readIntField(parcel, header);
                        break;
                    }
            }
        }
        DocumentFile.finishObject(parcel, iValidateObjectHeader);
        DataHolder dataHolder = new DataHolder(i, strArrCreateStringArray, cursorWindowArr, statusCode, bundleReadBundle);
        dataHolder.t = new Bundle();
        // Maps each column name to its position, so names ["a","b"] give a=0 and b=1. A duplicate
        // name keeps its later index.
        int i10 = 0;
        while (true) {
            String[] strArr = dataHolder.s;
            if (i10 >= strArr.length) {
                break;
            }
            dataHolder.t.putInt(strArr[i10], i10);
            i10++;
        }
        CursorWindow[] cursorWindowArr2 = dataHolder.u;
        dataHolder.x = new int[cursorWindowArr2.length];
        int numRows = 0;
        for (int i11 = 0; i11 < cursorWindowArr2.length; i11++) {
            dataHolder.x[i11] = numRows;
            // This simplifies to startPosition + getNumRows. For windows (start 0, 10 rows) then
            // (start 10, 5 rows), x becomes [0, 10]. Each entry holds the previous window's end,
            // not a running sum.
            numRows += cursorWindowArr2[i11].getNumRows() - (numRows - cursorWindowArr2[i11].getStartPosition());
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
