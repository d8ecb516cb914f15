/*
 * Holds a read-only view of an Integer list named types; the constructor needs a non-null list
 * because Collections.unmodifiableList rejects null.
 */
package places;

import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTypeFilter extends zza {
    public static final PlaceTypeFilterCreator CREATOR = new PlaceTypeFilterCreator();
    public final List<Integer> types;

    public PlaceTypeFilter(ArrayList<Integer> arrayList) {
        this.types = Collections.unmodifiableList(arrayList);
    }
}
