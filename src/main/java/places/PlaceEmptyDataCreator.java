/*
 * Decodes a PlaceEmptyData from a Parcel: every field, including ids 1 and 2, is consumed without
 * being stored, and the result is a fresh empty instance.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

public final class PlaceEmptyDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzb.zzd(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // Fields 1 and 2 are passed to zzg and its result is discarded, so nothing
                    // from the parcel reaches the instance.
                    zzb.zzg(parcel, readInt);
                    break;
                case 2:
                    zzb.zzg(parcel, readInt);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        zzb.zzF(parcel, end);
        return new PlaceEmptyData();
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceEmptyData[i];
    }
}
