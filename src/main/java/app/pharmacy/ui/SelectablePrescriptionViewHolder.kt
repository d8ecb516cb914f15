/*
 * Binds a selectable prescription row in the refill flow and reports taps on the card or checkbox
 * through onNext. Each Prescription bind stores the step in prescription, and the click listeners
 * set once in init read that field. A tap therefore reports the prescription most recently bound,
 * and does nothing before the first bind. Beyond the texts and Glide images, it shows or hides the
 * card and checkbox by eligibility and fills a bold-styled info note. It also draws the selected
 * or unselected border and checkbox and builds spoken descriptions that include the selection
 * state.
 */
package app.pharmacy.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.collection.e_2
import app.accessibility.describePrescription
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.setVisibleOrGone
import app.ui.binding.RequestRefillPrescriptionBinding
import app.ui.helpers.DrugImageRequestMapper
import app.ui.helpers.formatItemText
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class SelectablePrescriptionViewHolder(
    val binding: RequestRefillPrescriptionBinding,
    onNext: (RequestRefillSteps.Prescription) -> Unit
) : BaseRefillViewHolder(binding.rootCard) {
    /**
     * Null until the first Prescription bind; a bind with another step type leaves the earlier
     * value in place.
     */
    var prescription: RequestRefillSteps.Prescription? = null

    init {
        binding.prescriptionCard.setOnClickListener { prescription?.let { onNext(it) } }
        binding.refillCheckbox.setOnClickListener { prescription?.let { onNext(it) } }
    }

    /**
     * Lint's CheckResult warning is silenced for the Glide chains below, whose returned values go
     * unused.
     */
    @SuppressLint("CheckResult")
    override fun bind(steps: RequestRefillSteps) {
        if (steps is RequestRefillSteps.Prescription) {
            prescription = steps
            with(binding) {

                val prescriptionTextItemNumber = formatItemText(R.string.pharmacy_prescription_detail)
                // The two Replacements, prescription number and brand name, are spread into e_2.m
                // together with the detail template.
                val replacements = arrayOf(Replacement(
                    formatItemText(R.string.key_prescriptionNumber),
                    steps.prescriptionNumber.toString()
                ), Replacement(
                    formatItemText(R.string.key_brandName),
                    steps.brandName.toString()
                ))
                prescriptionNumberText.text =
                    e_2.m(prescriptionTextItemNumber, *replacements)

                if (steps.chemicalName != null) {
                    chemicalNameText.text = steps.chemicalName
                    chemicalNameText.setVisibleOrGone(true)
                } else {
                    chemicalNameText.setVisibleOrGone(false)
                }

                statusText.text = steps.label

                refillsLeftNumberText.text = steps.numFillsLeft.toString()
                quantityNumberText.text = steps.refillQuantity
                nextRefillDateText.text = steps.nextFillDate

                val requestManager = Glide.with(binding.rootCard.context)
                requestManager
                    .load(DrugImageRequestMapper.toImageRequest(steps.drugImageRequest))
                    .placeholder(R.drawable.ic_request_refill_placeholder)
                    .into(prescriptionImage)

                requestManager
                    .load(steps.refillStatusIcon)
                    .into(statusImage)

                // Card and checkbox show when the step is fillable or renewable; otherwise both
                // are gone, which also removes the views that carry the click listeners.
                when {
                    steps.isFillable || steps.isRenewable -> {
                        prescriptionCard.visibility = View.VISIBLE
                        refillCheckbox.visibility = View.VISIBLE
                    }
                    else -> {
                        prescriptionCard.visibility = View.GONE
                        refillCheckbox.visibility = View.GONE
                    }
                }

                notEligibleText.apply {
                    // Example: fillable and not renewable hides the note; not fillable, or
                    // renewable in any case, shows it with the optional background and info text.
                    if (steps.isFillable && !steps.isRenewable) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        // A null background resource keeps whatever background the view already
                        // has.
                        steps.infoTextBackgroundColor?.let {
                            setBackgroundResource(it)
                        }
                        // When infoText is null the note text is set to null; otherwise e_2.m gets
                        // the template, a Replacement placing statusDate under the key_date key
                        // with a bold span, and a Style tied to the key_bold key with the same
                        // bold span.
                        val formattedString =
                            steps.infoText?.let {
                                e_2.m(it,
                                    Replacement(
                                        formatItemText(R.string.key_date),
                                        steps.statusDate,
                                        attributes = SpanAttributes(
                                            customStyling = listOf(
                                                CustomTypefaceSpan.BoldSpanFactory.createBold()))),
                                    Style(formatItemText(R.string.key_bold),
                                        SpanAttributes(
                                            customStyling = listOf(
                                                CustomTypefaceSpan.BoldSpanFactory.createBold())))
                                )
                            }
                        text = formattedString
                    }
                }

                // Selection decides both the card stroke color and the checkbox background
                // drawable, so every Prescription bind resets them to match isSelected.
                when (steps.isSelected) {
                    true -> {
                        cardView.setStrokeColor(rootCard.context.getColor(R.color.request_refill_selected_border))
                        refillCheckbox.background =
                            rootCard.context.getDrawable(R.drawable.checkbox_selected)
                    }
                    false -> {
                        cardView.setStrokeColor(rootCard.context.getColor(R.color.request_refill_unselected_border))
                        refillCheckbox.background =
                            rootCard.context.getDrawable(R.drawable.checkbox_unselected)
                    }
                }
                // The root card and the checkbox both announce the prescription description
                // followed by the selected or not-selected label, so the state is heard whichever
                // of the two gets focus.
                rootCard.contentDescription = steps.describePrescription(itemView.context) +
                        if (steps.isSelected) {
                            formatItemText(R.string.drx_item_selected_acc_label)
                        } else {
                            formatItemText(R.string.drx_item_not_selected_acc_label)
                        }
                refillCheckbox.contentDescription = steps.describePrescription(itemView.context) +
                        if (steps.isSelected) {
                            formatItemText(R.string.drx_item_selected_acc_label)
                        } else {
                            formatItemText(R.string.drx_item_not_selected_acc_label)
                        }
            }
        }
    }
}
