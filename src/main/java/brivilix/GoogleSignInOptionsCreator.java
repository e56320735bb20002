/*
 * Rebuilds GoogleSignInOptions from a tagged Parcel. Each tag's field number, from 1 to 10,
 * selects the local that receives the value. After the read loop, the list of extension
 * parcelables is turned into a HashMap keyed on each element's s value, and the constructor
 * receives that map. newArray supplies typed arrays for the Parcelable framework.
 */
package brivilix;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a0(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
        ArrayList scopes = null;
        Account account = null;
        // The three flags default to false when their fields are missing.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // As in the account creator, only the low 16 bits of the tag select the case. For
            // example, low bits 9 ('\t') read the extension list.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.Q(parcel, readInt);
                    break;
                case 2:
                    scopes = SafeParcelReader.n(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) SafeParcelReader.j(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.N(parcel, readInt);
                    break;
                case 5:
                    z2 = SafeParcelReader.N(parcel, readInt);
                    break;
                case 6:
                    z3 = SafeParcelReader.N(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\b':
                    str2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\t':
                    extensions = SafeParcelReader.n(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    str3 = SafeParcelReader.k(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.X(parcel, readInt);
                    break;
            }
        }
        // Called with the same end value after every entry has been read.
        SafeParcelReader.r(parcel, end);
        Object zaaValue = GoogleSignInOptions.zaa;
        // extensions keyed by their type
        HashMap map = new HashMap<>();
        // A missing extension list still produces an empty map, so the constructor never gets null
        // for extensions.
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable parcelable : extensions) {
                // put replaces any earlier entry with an equal key, so when keys repeat only the
                // last extension in the list survives.
                map.put(parcelable.s, parcelable);
            }
        }
        // Arguments follow field numbers 1 to 10, except that field 9 is passed as the map instead
        // of the list.
        return new GoogleSignInOptions(i, scopes, account, z, z2, z3, str, str2, map, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
