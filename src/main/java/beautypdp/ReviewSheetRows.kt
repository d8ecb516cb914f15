package beautypdp

import android.view.View
import app.beauty.ReviewFilterOptions
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import app.ui.adapters.BottomSheetAdapter
import com.allelin.shoppersdrugmart.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The reviews' sort or filter rows open in the page's sheet over a dimmed page. */
object ReviewSheetRows {
    fun show(fragment: BeautyPdpFragment, rows: List<BottomSheetListItem>) {
        (fragment.binding.rvBottomSheet.adapter as? BottomSheetAdapter)?.submitList(rows)
        fragment.binding.tvAlaalaText.visibility = View.VISIBLE
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun sortRows(fragment: BeautyPdpFragment): List<BottomSheetListItem> =
        listOf<BottomSheetListItem>(
            BottomSheetListItem.HeaderItem(fragment.getString(R.string.refine_sort_by_menu_title)),
            BottomSheetListItem.SortItem(fragment.getString(R.string.refine_sort_none), ListControlType.DEFAULT, "")
        ) + ReviewFilterOptions.sortOptions.map { BottomSheetListItem.SortItem(fragment.getString(it), ListControlType.SORT, "") }

    fun filterRows(fragment: BeautyPdpFragment): List<BottomSheetListItem> =
        listOf<BottomSheetListItem>(
            BottomSheetListItem.HeaderItem(fragment.getString(R.string.refine_filter_by_menu_title)),
            BottomSheetListItem.FilterItem(fragment.getString(R.string.refine_search_component_option_all), ListControlType.DEFAULT)
        ) + ReviewFilterOptions.starRatingFilters.map { BottomSheetListItem.FilterItem(fragment.getString(it), ListControlType.FILTER) }
}
