/*
 * Decodes a PlaceNameList from a Parcel: fields 1 to 4 are passed to zzq with each result dropped,
 * and field 5 supplies the list given to the constructor.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public final class PlaceNameListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = zzb.zzd(parcel);
        // Stays null when the parcel has no field 5, and null is then passed to the constructor.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header word as the field id, so a case
            // value above 65535 could never match.
            switch ((char) readInt) {
                case 1:
                    zzb.zzq(parcel, readInt);
                    break;
                case 2:
                    zzb.zzq(parcel, readInt);
                    break;
                case 3:
                    zzb.zzq(parcel, readInt);
                    break;
                case 4:
                    zzb.zzq(parcel, readInt);
                    break;
                case 5:
                    arrayList = zzb.zzC(parcel, readInt);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        zzb.zzF(parcel, end);
        return new PlaceNameList(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceNameList[i];
    }
}
