/*
 * Expands the product detail fragment's bottom sheet when invoked. If bottomSheetBehavior is null,
 * nothing happens.
 */
package app.ui.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BottomSheetExpander(private val fragment: BeautyPdpFragment) : (Unit) -> Unit by {
    fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
