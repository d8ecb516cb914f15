/*
 * Casts each received value to Boolean and emits it on the view model's fourStarsBarClicked input.
 * A non-Boolean value throws ClassCastException.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

class AllReviewsLoadingObserver(private val fragment: AllReviewsFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val p = p1 as Boolean
        fragment.getViewModel().inputs.fourStarsBarClicked.emit(p)
    }
}
