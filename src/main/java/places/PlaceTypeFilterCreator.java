/*
 * Decodes a PlaceTypeFilter from a Parcel: field 1 supplies the Integer list, while fields 2 to 5
 * go through zzq, zza with Uri.CREATOR, zzl and zzg, with none of their values kept in the result.
 */
package places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public final class PlaceTypeFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzb.zzd(parcel);
        // Left null when field 1 is missing, which makes the PlaceTypeFilter constructor throw
        // NullPointerException from unmodifiableList.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = zzb.zzB(parcel, readInt);
                    break;
                case 2:
                    zzb.zzq(parcel, readInt);
                    break;
                case 3:
                    Uri uri = (Uri) zzb.zza(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    zzb.zzl(parcel, readInt);
                    break;
                case 5:
                    zzb.zzg(parcel, readInt);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        // zzF is called with the end offset after the loop, the same closing step every creator in
        // this package performs.
        zzb.zzF(parcel, end);
        return new PlaceTypeFilter(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceTypeFilter[i];
    }
}
