/*
 * Decodes a PlaceEntity from a safe-parcel Parcel by matching each field id to one local, then
 * calling the twenty-argument constructor once the loop reaches the end offset. Nested values such
 * as LatLng, LatLngBounds, Uri, PlaceNameList, PlaceFilterSet and PlaceTypeFilter are built by
 * their own CREATOR, so their formats live in those creators. Ids 0, 12, 18 and any above 22 have
 * no case and fall to the default branch.
 */
package places;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class PlaceEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts at null, 0, 0.0f or false, and that default reaches the constructor
        // for any field the parcel omits.
        int i = 0;
        int end = zzb.zzd(parcel);
        String str = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        Bundle bundle = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        ArrayList arrayList3 = null;
        LatLng latLng = null;
        LatLngBounds latLngBounds = null;
        String str6 = null;
        Uri uri = null;
        PlaceNameList placeNameList = null;
        PlaceFilterSet placeFilterSet = null;
        PlaceTypeFilter placeTypeFilter = null;
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Switch order follows field ids while constructor order differs, e.g. field 20 fills
            // arrayList, the second argument, and field 13 fills arrayList2, the third.
            switch ((char) readInt) {
                case 1:
                    str = zzb.zzq(parcel, readInt);
                    break;
                case 2:
                    bundle = zzb.zzs(parcel, readInt);
                    break;
                case 3:
                    // zza is handed each nested type's CREATOR and its result is cast back to that
                    // type, so the CREATOR passed must match the cast or a ClassCastException
                    // follows.
                    placeNameList = (PlaceNameList) zzb.zza(parcel, readInt, PlaceNameList.CREATOR);
                    break;
                case 4:
                    latLng = (LatLng) zzb.zza(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5:
                    f = zzb.zzl(parcel, readInt);
                    break;
                case 6:
                    latLngBounds = (LatLngBounds) zzb.zza(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 7:
                    str6 = zzb.zzq(parcel, readInt);
                    break;
                case 8:
                    uri = (Uri) zzb.zza(parcel, readInt, Uri.CREATOR);
                    break;
                case 9:
                    z = zzb.zzc(parcel, readInt);
                    break;
                case 10:
                    f2 = zzb.zzl(parcel, readInt);
                    break;
                case 11:
                    i = zzb.zzg(parcel, readInt);
                    break;
                // No case exists for id 12, so a field 12 is handled by the default branch like
                // any unknown id.
                case 13:
                    arrayList2 = zzb.zzB(parcel, readInt);
                    break;
                case 14:
                    str3 = zzb.zzq(parcel, readInt);
                    break;
                case 15:
                    str4 = zzb.zzq(parcel, readInt);
                    break;
                case 16:
                    str5 = zzb.zzq(parcel, readInt);
                    break;
                case 17:
                    arrayList3 = zzb.zzC(parcel, readInt);
                    break;
                case 19:
                    str2 = zzb.zzq(parcel, readInt);
                    break;
                case 20:
                    arrayList = zzb.zzB(parcel, readInt);
                    break;
                case 21:
                    placeFilterSet = (PlaceFilterSet) zzb.zza(parcel, readInt, PlaceFilterSet.CREATOR);
                    break;
                case 22:
                    placeTypeFilter = (PlaceTypeFilter) zzb.zza(parcel, readInt, PlaceTypeFilter.CREATOR);
                    break;
                default:
                    zzb.zzb(parcel, readInt);
                    break;
            }
        }
        zzb.zzF(parcel, end);
        // Argument positions must stay aligned with the locals above: str2 from field 19 is the
        // fifth argument, f from field 5 the eleventh, and i from field 11 the seventeenth.
        return new PlaceEntity(str, arrayList, arrayList2, bundle, str2, str3, str4, str5, arrayList3, latLng, f,
                latLngBounds, str6, uri, z, f2, i, placeNameList, placeFilterSet, placeTypeFilter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceEntity[i];
    }
}
