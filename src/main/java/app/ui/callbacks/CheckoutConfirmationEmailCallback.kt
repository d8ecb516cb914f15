/*
 * Shows or hides the order-confirmation email text on the checkout confirmation screen. With an
 * email, the visible text view gets spans that replace the order-number and email keys with bold
 * values and bold a marked section, while an accessibility view gets matching content as a plain
 * description; with a null email, both views are hidden.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.setVisibleOrGone
import app.ui.animation.applySpans
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment
import kotlin.jvm.internal.Lambda

internal class CheckoutConfirmationEmailCallback(
    private val fragment: CheckoutConfirmationFragment
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(email: String?) {
        // The order number is read from the fragment's confirmationData, so that data must be in
        // place before this callback runs.
        email?.let {
            fragment.binding.orderEmailConfirmationTextView.applySpans(
                Replacement(fragment.getString(R.string.key_orderNumber),
                    fragment.confirmationData.orderNumber,
                    attributes = SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))),
                Replacement(fragment.getString(R.string.key_email), email,
                    attributes = SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))),
                Style(fragment.getString(R.string.key_bold),
                    attributes = SpanAttributes(customStyling =
                    listOf(CustomTypefaceSpan.BoldSpanFactory.createBold())))
            )
            // The description is built from the confirmation-email label with the same
            // replacements and style; appending to a StringBuilder and calling toString drops any
            // spans, leaving only the text for screen readers. requireContext throws when the
            // fragment is not attached, so this branch must only run while it is.
            fragment.binding.emailConfirmationAccessibilityView.contentDescription = StringBuilder().append(e_2.m(
                fragment.requireContext().getString(R.string.checkout_confirmation_confirmation_email_label),
                Replacement(
                    key = fragment.requireContext().getString(R.string.key_orderNumber),
                    replacement = fragment.confirmationData.orderNumber,
                    attributes = SpanAttributes(customStyling =
                    listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))),
                Replacement(fragment.requireContext().getString(R.string.key_email), email,
                    attributes = SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))),
                Style(fragment.requireContext().getString(R.string.key_bold),
                    attributes = SpanAttributes(customStyling =
                    listOf(CustomTypefaceSpan.BoldSpanFactory.createBold())))))
                .toString()
            // Both views are shown together so the visible text and its accessible description
            // stay in step.
            fragment.binding.orderEmailConfirmationTextView.setVisibleOrGone(true)
            fragment.binding.emailConfirmationAccessibilityView.setVisibleOrGone(true)
        } ?: run {
            fragment.binding.orderEmailConfirmationTextView.setVisibleOrGone(false)
            fragment.binding.emailConfirmationAccessibilityView.setVisibleOrGone(false)
        }

    }
}
