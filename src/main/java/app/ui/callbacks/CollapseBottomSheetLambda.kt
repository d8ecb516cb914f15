/*
 * Sets the fragment's bottom sheet to state 4 on any input, and does nothing while the behavior is
 * null.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class CollapseBottomSheetLambda(
    val fragment: BeautyPdpFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.bottomSheetBehavior?.setState(4)
    }
}
