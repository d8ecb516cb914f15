/*
 * Collapses the all-reviews bottom sheet when invoked and ignores its argument. setState(4) is
 * BottomSheetBehavior.STATE_COLLAPSED, and nothing happens while the fragment's behavior is still
 * null.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

internal class AllReviewsCollapseHandler(
    private val fragment: AllReviewsFragment
) : (Any?) -> Unit {
    final override fun invoke(alertDialogs: Any?) {
        val findViewById: BottomSheetBehavior<RecyclerView>? = this.fragment.bottomSheetBehavior
        if (`findViewById` != null) {
            `findViewById`.setState(4)
        }
    }
}
