package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The reviews' filter button opens the star-rating filters. */
class FilterOptionsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        if (fragment.isAdded) ReviewSheetRows.show(fragment, ReviewSheetRows.filterRows(fragment))
    }
}
