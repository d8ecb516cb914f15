package beautypdp

import app.productlist.model.ListControlType
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The chosen star filter marks its bar in the statistics widget. */
class FilterStateHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(filter: Pair<String, ListControlType>) {
        if (fragment.isAdded) binding.reviewStatisticsWidget.applyFilter(filter)
    }
}
