/*
 * Renders the tax rows on the checkout review step from a pair of HST summaries and a
 * gift-card-flow flag. In the gift card flow it disables submit and writes fixed no-tax label and
 * value strings. Otherwise it shows the tax stack only when summaries exist and fills in its label
 * and value, with the tax type and a trimmed percentage spliced into the label template.
 */
package app.ui.callbacks

import android.widget.TextView
import app.context.Replacement
import app.interop.setVisibleOrGone
import app.productlist.HstSummary
import app.ui.animation.TextAnimations
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class HstTaxUpdateHandler(
    private val fragment: CheckoutStepThreeFragment,
) : Function1<Pair<List<HstSummary>, Boolean>, Unit> {

    override fun invoke(hst: Pair<List<HstSummary>, Boolean>) {
        val hstSummaries = hst.first
        val isGiftCardFlow = hst.second

        // Submit stays enabled only outside the gift card flow.
        fragment.binding.submitLayout.submitButton.isEnabled = !isGiftCardFlow

        if (isGiftCardFlow) {
            fragment.binding.hstStack.requireViewById<TextView>(R.id.hst_label_tv).text =
                fragment.getString(R.string.checkout_review_gift_card_no_tax_title)
            fragment.binding.hstStack.requireViewById<TextView>(R.id.hst_value_tv).text =
                fragment.getString(R.string.checkout_review_gift_card_no_tax_value)
        } else {
            fragment.binding.hstStack.setVisibleOrGone(hstSummaries.isNotEmpty())
            // Each summary writes into the same two text views, so with several summaries only the
            // last one stays visible.
            for (hst in hstSummaries) {
                // Drops the trailing "%" and, when the value ends in "0", one more digit before re-adding "%"
                val percentage = hst.percentage.subSequence(0, hst.percentage.length - 1).toString()
                // Example: "13.0%" becomes "13.0", which ends in "0", so two more characters are
                // dropped and the result is "13%"; "13.5%" is kept as given.
                val formattedPercentage = if (percentage[percentage.length - 1].toString() == "0") {
                    percentage.subSequence(0, percentage.length - 2).toString() + "%"
                } else {
                    hst.percentage
                }
                val hstLabel = fragment.binding.hstStack.requireViewById<TextView>(R.id.hst_label_tv)
                // The label is reset from the template on every pass before applySpans replaces
                // the placeholders keyed by key_taxType and key_value.
                hstLabel.text = fragment.getText(R.string.checkout_review_hst_title)
                TextAnimations.applySpans(
                    hstLabel,
                    Replacement(fragment.getString(R.string.key_taxType), hst.type),
                    Replacement(fragment.getString(R.string.key_value), formattedPercentage)
                )
                fragment.binding.hstStack.requireViewById<TextView>(R.id.hst_value_tv).text = hst.value
            }
        }
    }
}
