/*
 * Applies an offer view state to the offers fragment's views. Each of six offer rows gets its text
 * from a string resource id in the state, and the title gets the result of e_2.m. The clearance
 * row is shown or hidden, and the header image and five row icons are set from resource ids. The
 * last offer row receives text but no icon.
 */
package app.offers.compose

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import app.offers.models.OfferViewState
import androidx.collection.e_2
import app.context.SpanAttributes
import app.context.Style

class OfferViewStateBinder (private val fragment: OffersFragment): Function1<OfferViewState, Unit> {
    override fun invoke(offerViewState: OfferViewState) {
        fragment.binding.firstOfferViewLayout.textView.setText(fragment.getString(offerViewState.firstOfferText))
        fragment.binding.secondOfferViewLayout.textView.setText(fragment.getString(offerViewState.secondOfferText))
        fragment.binding.thirdOfferViewLayout.textView.setText(fragment.getString(offerViewState.thirdOfferText))
        fragment.binding.fourthOfferViewLayout.textView.setText(fragment.getString(offerViewState.fourthOfferText))
        fragment.binding.clearanceViewLayout.textView.setText(fragment.getString(offerViewState.clearanceText))
        fragment.binding.lastOfferViewLayout.textView.setText(fragment.getString(offerViewState.lastOfferText))

        // The resolved title string is the text passed to e_2.m together with the style below.
        val termsText = fragment.getString(offerViewState.offersTitleText)
        // The Style pairs the key_bold string as its key with a single bold typeface span as its
        // only custom styling; the returned value becomes the title text.
        fragment.binding.offersTitle.text = e_2.m(
            termsText,
            Style(
                key = fragment.getString(R.string.key_bold),
                attributes = SpanAttributes(
                    customStyling = listOf(
                        CustomTypefaceSpan.BoldSpanFactory.createBold()
                    )
                )
            )
        )

        val isVisible = offerViewState.isClearanceVisible
        // The clearance row's root view is toggled, while its text and icon are still set whether
        // or not it is visible.
        fragment.binding.clearanceViewLayout.root.setVisibleOrGone(isVisible)

        fragment.binding.offersImage.setImageResource(offerViewState.offersImage)
        fragment.binding.firstOfferViewLayout.titleIcon.setImageResource(offerViewState.firstOfferIcon)
        fragment.binding.secondOfferViewLayout.titleIcon.setImageResource(offerViewState.secondOfferIcon)
        fragment.binding.thirdOfferViewLayout.titleIcon.setImageResource(offerViewState.thirdOfferIcon)
        fragment.binding.fourthOfferViewLayout.titleIcon.setImageResource(offerViewState.fourthOfferIcon)
        fragment.binding.clearanceViewLayout.titleIcon.setImageResource(offerViewState.clearanceIcon)
    }
}
