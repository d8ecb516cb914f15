/*
 * Marked deprecated; holds a mutable names list and exposes its PlaceNameListCreator as CREATOR.
 */
package places;

import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class PlaceNameList extends zza {
    public static final PlaceNameListCreator CREATOR = new PlaceNameListCreator();
    public List<String> names;

    public PlaceNameList(ArrayList<String> list) {
    }
}
