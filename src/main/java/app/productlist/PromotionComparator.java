package app.productlist;

import com.allelin.shoppersdrugmart.shop.model.network.PromotionType;
import com.allelin.shoppersdrugmart.shop.model.view.PotentialPromotions;

import java.util.Comparator;

// Orders purchase-with-purchase promotions before the others.
public final class PromotionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The operands are swapped, with t2's flag passed before t's. This reverses the order
        // compareValues gives for the two flags.
        return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(((PotentialPromotions) t2).getPromotionType() == PromotionType.PURCHASE_WITH_PURCHASE), Boolean.valueOf(((PotentialPromotions) t).getPromotionType() == PromotionType.PURCHASE_WITH_PURCHASE));
    }
}
