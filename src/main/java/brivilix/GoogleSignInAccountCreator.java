/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as tagged fields. createFromParcel reads
 * entries until the parcel reaches an end position, places each value in the local chosen by its
 * tag's field number, and then passes all twelve locals to the account constructor. newArray
 * supplies typed arrays to the Parcelable framework.
 */
package brivilix;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below keeps reading entries until dataPosition reaches this value.
        int end = SafeParcelReader.a0(parcel);
        // A field that is absent from the parcel keeps its default here: null for objects, 0 for
        // the int and the long.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList scopes = null;
        String str7 = null;
        String str8 = null;
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the tag, and those bits pick the field. A tag
            // whose low bits are 8 matches '\b' and fills j; '\t', '\n' and '\f' are 9, 10 and 12.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.Q(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.j(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\b':
                    j = SafeParcelReader.R(parcel, readInt);
                    break;
                case '\t':
                    str6 = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\n':
                    scopes = SafeParcelReader.n(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\f':
                    str8 = SafeParcelReader.k(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.X(parcel, readInt);
                    break;
            }
        }
        // Called with the same end value once the loop finishes and before the account is built.
        SafeParcelReader.r(parcel, end);
        // Arguments follow field numbers 1 to 12, so a new field needs a new case, a new local and
        // a matching constructor position.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, scopes, str7, str8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Elements start as null; the framework fills them.
        return new GoogleSignInAccount[i];
    }
}
