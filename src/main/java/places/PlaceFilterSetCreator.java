/*
 * Decodes a PlaceFilterSet from a Parcel: field 1 becomes the list of PlaceEmptyData and field 2
 * the list of PlaceGroupList, each element built by that type's CREATOR, and other ids go to the
 * default branch.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public final class PlaceFilterSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzb.zzd(parcel);
        ArrayList arrayList = null;
        // Both lists start null, so a parcel lacking field 1 or 2 passes null to the
        // PlaceFilterSet constructor.
        ArrayList arrayList2 = arrayList;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = zzb.zzc(parcel, readInt, PlaceEmptyData.CREATOR);
                    break;
                case 2:
                    arrayList2 = zzb.zzc(parcel, readInt, PlaceGroupList.CREATOR);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        zzb.zzF(parcel, end);
        return new PlaceFilterSet(arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceFilterSet[i];
    }
}
