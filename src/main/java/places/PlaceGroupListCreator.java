/*
 * Decodes a PlaceGroupList from a Parcel, keeping only field 7, a list of PlaceEmptyData, and
 * dropping fields 1 through 6.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public final class PlaceGroupListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzb.zzd(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                // Ids 1 to 6 share one branch that passes them to zzg and discards its result.
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    zzb.zzg(parcel, readInt);
                    break;
                case 7:
                    arrayList = zzb.zzc(parcel, readInt, PlaceEmptyData.CREATOR);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        zzb.zzF(parcel, end);
        // If field 7 is absent the list is still null here, and the constructor's unmodifiableList
        // call then throws NullPointerException.
        return new PlaceGroupList(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceGroupList[i];
    }
}
