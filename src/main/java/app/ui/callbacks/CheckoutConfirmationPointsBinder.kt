/*
 * Shows earned points on the checkout confirmation screen, or hides the points line when the value
 * is null.
 */
package app.ui.callbacks

import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.setVisibleOrGone
import app.ui.animation.applySpans
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment
import kotlin.jvm.internal.Lambda

internal class CheckoutConfirmationPointsBinder(private val fragment: CheckoutConfirmationFragment) : Lambda<Unit>(1), (String?) -> Unit {

    override fun invoke(points: String?) {
        // The Replacement puts the earned value in place of the points key, and the Style applies
        // the bold typeface to the bold key. An empty string is not null, so it still shows the
        // view.
        points?.let { earnedPoints ->
            fragment.binding.pointsTextView.applySpans(
                Replacement(fragment.getString(R.string.key_points), earnedPoints),
                Style(
                    fragment.getString(R.string.key_bold),
                    SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold())
                    )
                )
            )
            fragment.binding.pointsTextView.setVisibleOrGone(true)

        } ?: run {
            fragment.binding.pointsTextView.setVisibleOrGone(false)
        }
    }
}
