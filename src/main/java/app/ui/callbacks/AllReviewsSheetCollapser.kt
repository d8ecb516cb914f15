/*
 * Collapses the all-reviews fragment's bottom sheet on every call; the Triple it receives is
 * ignored.
 */
package app.ui.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsSheetCollapser(val fragment: AllReviewsFragment) : Function1<Triple<*, *, *>, Unit> {

    override fun invoke(pair: Triple<*, *, *>) {
        // When the fragment has no bottom sheet behavior, the safe call makes this do nothing.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
