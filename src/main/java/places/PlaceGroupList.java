/*
 * Wraps one list of PlaceEmptyData as a read-only view; CREATOR rebuilds instances from parcels,
 * and a null list makes the constructor throw NullPointerException.
 */
package places;

import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceGroupList extends zza {
    public static final PlaceGroupListCreator CREATOR = new PlaceGroupListCreator();
    public final List<PlaceEmptyData> entries;

    public PlaceGroupList(ArrayList<PlaceEmptyData> arrayList) {
        this.entries = Collections.unmodifiableList(arrayList);
    }
}
