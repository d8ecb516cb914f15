package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The reviews' sort button opens the sort options. */
class SortOptionsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        if (fragment.isAdded) ReviewSheetRows.show(fragment, ReviewSheetRows.sortRows(fragment))
    }
}
