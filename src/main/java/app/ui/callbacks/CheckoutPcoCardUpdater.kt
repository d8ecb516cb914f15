/*
 * Renders the PCO card on checkout step three from a PcoCardData value. When isHidden is set, it
 * hides the separator, title and card. Otherwise it shows the title and card and fills the points,
 * bag subtotal and a styled redeem-status line. It also sets up the redeem button and the warning
 * icon from the same data.
 */
package app.ui.callbacks

import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import androidx.core.content.ContextCompat
import app.interop.setVisibleOrGone
import app.productlist.PcoCardData
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutPcoCardUpdater(private val fragment: CheckoutStepThreeFragment) : (PcoCardData) -> Unit {
    override fun invoke(pcoCardData: PcoCardData) {
        // The hidden branch only changes visibility and fills none of the card fields, so they
        // keep the values from an earlier call.
        if (pcoCardData.isHidden) {
            fragment.binding.pcoSeparator.setVisibleOrGone(false)
            fragment.binding.pcoTitle.setVisibleOrGone(false)
            fragment.binding.pcoCardNew.root.setVisibleOrGone(false)
        } else {
            fragment.binding.pcoTitle.setVisibleOrGone(true)
            fragment.binding.pcoCardNew.root.setVisibleOrGone(true)
            val buttonPairViewBinding = fragment.binding.pcoCardNew
            buttonPairViewBinding.yourPointsView.setText(pcoCardData.yourPoints)
            buttonPairViewBinding.bagSubtotalView.setText(pcoCardData.bagSubtotal)
            // The redeem-status line combines the template chosen by redeemStatusTextResId with
            // two entries. A Replacement pairs the dollar-value key with
            // redeemStatusTextReplacementValue, and a Style pairs the bold key with a bold
            // typeface span.
            buttonPairViewBinding.redeemStatusView.setText(
                androidx.collection.e_2.m(
                    fragment.getString(pcoCardData.redeemStatusTextResId),
                    Replacement(
                        fragment.getString(R.string.key_dollarValue),
                        pcoCardData.redeemStatusTextReplacementValue
                    ),
                    Style(
                        fragment.getString(R.string.key_bold),
                        SpanAttributes(
                            customStyling = listOf(
                                CustomTypefaceSpan.BoldSpanFactory.createBold()
                            )
                        )
                    )
                )
            )
            // The button is shown only when isEligibleToRedeem is true, but its text is assigned
            // in both cases.
            buttonPairViewBinding.redeemButton.setVisibleOrGone(pcoCardData.isEligibleToRedeem)
            buttonPairViewBinding.redeemButton.text = pcoCardData.redeemButtonText
            buttonPairViewBinding.redeemEligibilityWarning.setVisibleOrGone(pcoCardData.shouldShowWarningIcon)
            // The drawable is looked up through the fragment view's context. When the fragment has
            // no view, the let yields null and the image is cleared.
            buttonPairViewBinding.redeemEligibilityWarning.setImageDrawable(
                fragment.view?.let {
                    ContextCompat.getDrawable(it.context, pcoCardData.warningIconResId)
                }
            )
        }
    }
}
