/*
 * Two combine shapes. The two-argument apply picks a selected flag, and the three-argument apply
 * pairs the third input with the second, dropping the first.
 */
package app.productlist;

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption;

import app.beauty.BeautyProductDetails;
import app.beauty.SortOption;
import app.di5.Option;

import kotlin.Pair;

public final class VariantStateCombiner implements io.reactivex.functions.BiFunction, io.reactivex.functions.Function3 {
    @Override
    public Object apply(Object obj, Object obj2) {
        SortOption.SortOptionItem sortOptionItem;
        Option option = (Option) obj2;
        Boolean selected = (Boolean) obj;
        SortOption sortOption = (SortOption) option.getOrNull();
        // The incoming Boolean is kept unless the Option holds a SortOptionItem, whose selected
        // field then wins. Example: false with an item marked true gives true, and false with an
        // empty Option gives false.
        if (sortOption != null) {
            if (sortOption instanceof SortOption.SortOptionItem) {
                sortOptionItem = (SortOption.SortOptionItem) sortOption;
            } else {
                sortOptionItem = null;
            }
            if (sortOptionItem != null) {
                selected = sortOptionItem.selected;
            }
        }
        return selected;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        // The third input comes first in the pair and the second input comes second.
        return new Pair((BeautyVariantOption) obj3, (BeautyProductDetails) obj2);
    }
}
