/*
 * Holds no state; instances come from parcels through the PlaceEmptyDataCreator in CREATOR.
 */
package places;

import com.google.android.gms.common.internal.safeparcel.zza;

public final class PlaceEmptyData extends zza {
    public static final PlaceEmptyDataCreator CREATOR = new PlaceEmptyDataCreator();
}
