/*
 * Navigates from the all-reviews screen to the report-review destination for the received
 * position.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

internal class AllReviewsPageCallback(
    private val fragment: AllReviewsFragment
) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        // A null position is not rejected; toString turns it into the text "null".
        val action = ReportReviewNavAction(position.toString())
        fragment.navigate(action)
    }
}
