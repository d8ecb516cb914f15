/*
 * Binds a verification question that takes a typed prescription number. On each `bind` it sets the
 * question text and a retry handler. It maps every raw input value into a `StepThreeOption`
 * carrying the item's question code and `true`. That stream is handed to `bindDriver` with
 * `onOptionEntered`.
 */
package app.pharmacy.ui

import app.mapping.bindDriver
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.autopay.StepThreeOption
import app.di5.EventRelay
import app.ui.binding.ProductVariationBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout

class OptionInputHolder(
    val binding: ProductVariationBinding,
    val onOptionEntered: EventRelay<StepThreeOption>,
    val onRetry: () -> Unit
) : BaseInfoViewHolder(binding.root) {

    override fun bind(item: CustomerVerificationItem) {
        // Only the RX-number question variant is bound here.
        if (item !is CustomerVerificationItem.VerifyCustomerRXNumber) return

        binding.also {
            it.titleView.text = item.questionText
            it.actionView.setOnClickListener { onRetry() }
            (it.inputLayout as SDMEditTextLayout).rawTextObservable.map {
                // The inner `it` is the raw input text, shadowing the binding `it` of the
                // enclosing `also`.
                StepThreeOption(item.customerQuestionCode, it, true)
            }.bindDriver(onOptionEntered)
        }
    }
}
