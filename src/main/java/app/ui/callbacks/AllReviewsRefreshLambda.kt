/*
 * A no-argument callback that emits Unit on the fragment view model's show-more-reviews input each
 * time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

class AllReviewsRefreshLambda(@JvmField val fragment: AllReviewsFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getViewModel().inputs.showMoreReviewsClicked.emit(Unit)
    }
}
