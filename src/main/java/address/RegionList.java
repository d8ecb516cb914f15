/*
 * Builds a fixed list of thirteen Region entries, one per two-letter code, each with a display
 * name from the function given at construction. That function is called once per entry with a
 * string resource id. So all names are resolved when the RegionList is created and are not read
 * again later.
 */
package address;


import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.account.model.Region;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class RegionList {
    /**
     * Maps a string resource id to its text; kept in a public field after the list is built.
     */
    public final Function1<Integer, String> regionNameProvider;
    public final List<Region> regions;

    public RegionList(Function1<? super Integer, String> function1) {
        // The cast narrows the wildcard type; it must be assigned first because every entry after
        // the first calls the function through this field.
        this.regionNameProvider = (Function1<Integer, String>) function1;
        // Order is AB, BC, MB, ON, QC, then NB, NL, NS, NT, NU, PE, SK, YT, and the first two
        // Region arguments are null in every entry. The first entry calls function1 directly, the
        // others reach the same function through the field.
        this.regions = kotlin.collections.CollectionsKt.listOf(new Region[]{new Region(null, null, "AB", function1.invoke(Integer.valueOf((int) R.string.address_region_ab))), new Region(null, null, "BC", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_bc))), new Region(null, null, "MB", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_mb))), new Region(null, null, "ON", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_on))), new Region(null, null, "QC", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_qc))), new Region(null, null, "NB", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_nb))), new Region(null, null, "NL", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_nl))), new Region(null, null, "NS", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_ns))), new Region(null, null, "NT", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_nt))), new Region(null, null, "NU", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_nu))), new Region(null, null, "PE", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_pe))), new Region(null, null, "SK", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_sk))), new Region(null, null, "YT", this.regionNameProvider.invoke(Integer.valueOf((int) R.string.address_region_yt)))});
    }
}
