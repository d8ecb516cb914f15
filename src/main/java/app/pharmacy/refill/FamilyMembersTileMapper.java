/*
 * Resolves header and subheader text through the injected lookup function. It puts that text, the
 * ProductDetailsData name and the family members icon into one TileItem, then returns a list of
 * one or two items chosen by the Boolean argument.
 */
package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import viewdata.SpacerItem;
import viewdata.TileItem;
import viewdata.TileListItem;

import java.util.List;

/**
 * Builds the family members tile items from the enum name and a flag;
 * a spacer is appended after the tile unless the flag is set.
 */
public final class FamilyMembersTileMapper<T1, T2, R> implements BiFunction<T1, T2, R> {

    /**
     * Maps a string resource id to its text; the results are cast to String and CharSequence, so
     * the function must return those types.
     */
    public final kotlin.jvm.functions.Function1 resourceLookup;

    public FamilyMembersTileMapper(final kotlin.jvm.functions.Function1 resourceLookup) {
        this.resourceLookup = resourceLookup;
    }

    @Override
    public final R apply(final T1 productDetailsData, final T2 viewHolderVisibilityLaunchData) {
        final Boolean isRenewalRequired = (Boolean) viewHolderVisibilityLaunchData;
        // The tile title is the result of name() on the ProductDetailsData argument; any other
        // type throws ClassCastException.
        final String productName = ((ProductDetailsData) productDetailsData).name();
        Integer headerRes = com.allelin.shoppersdrugmart.R.string.family_members_tile_header_label;
        kotlin.jvm.functions.Function1 lookup = this.resourceLookup;
        String header = (String) lookup.invoke(headerRes);
        CharSequence subheader = (CharSequence) lookup.invoke(com.allelin.shoppersdrugmart.R.string.family_members_tile_subheader_label);
        final List dataArray = kotlin.collections.CollectionsKt.mutableListOf(new TileListItem[]{new TileItem(productName, header, subheader,
                com.allelin.shoppersdrugmart.R.drawable.ic_manage_family_members, null)});
        // Unboxing a null Boolean throws NullPointerException; false yields [tile, spacer], true
        // yields [tile] alone.
        if (!isRenewalRequired) {
            dataArray.add(new SpacerItem(com.allelin.shoppersdrugmart.R.dimen.margin_large,
                    com.allelin.shoppersdrugmart.R.color.content_background));
        }
        // Returns a fresh list copied from dataArray.
        return (R) kotlin.collections.CollectionsKt.toList(dataArray);
    }
}
