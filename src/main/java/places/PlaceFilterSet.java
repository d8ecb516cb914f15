/*
 * Holds two read-only list views, entries and groups, wrapped once in the constructor so these
 * fields allow no add or remove.
 */
package places;

import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceFilterSet extends zza {
    public static final PlaceFilterSetCreator CREATOR = new PlaceFilterSetCreator();
    public final List<PlaceEmptyData> entries;
    public final List<PlaceGroupList> groups;

    public PlaceFilterSet(ArrayList<PlaceEmptyData> arrayList, ArrayList<PlaceGroupList> arrayList2) {
        // Collections.unmodifiableList throws NullPointerException on a null list, so both
        // arguments must be non-null.
        this.entries = Collections.unmodifiableList(arrayList);
        this.groups = Collections.unmodifiableList(arrayList2);
    }
}
