package beautypdp

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sort and filter sheet opens over a dimmed page while it has rows.
 */
class BottomSheetItemsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(items: List<String>) {
        fragment.binding.tvAlaalaText.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        fragment.bottomSheetBehavior?.state = if (items.isEmpty()) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }
}
