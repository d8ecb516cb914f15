/*
 * Binds a read-only prescription row in the refill flow from a RequestRefillSteps.Prescription;
 * other step types are ignored. The title is built by giving the prescription detail template two
 * Replacements, the prescription number and the brand name, to e_2.m. Counts, dates and status
 * come straight from the step, while Glide loads the drug image with a placeholder and the status
 * icon. The chemical name, not-eligible note and renewal note show or hide according to the step's
 * values, and the card's content description is rebuilt on each bind.
 */
package app.pharmacy.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.collection.e_2
import app.accessibility.describePrescription
import app.context.Replacement
import app.interop.setVisibleOrGone
import app.ui.binding.RequestRefillPrescriptionBinding
import app.ui.helpers.DrugImageRequestMapper
import app.ui.helpers.formatItemText
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class PrescriptionViewHolder(val binding: RequestRefillPrescriptionBinding) :
    BaseRefillViewHolder(binding.rootCard) {

    /**
     * Silences lint's CheckResult warning for the Glide request chains whose returned values are
     * not used.
     */
    @SuppressLint("CheckResult")
    override fun bind(steps: RequestRefillSteps) {
        if (steps is RequestRefillSteps.Prescription) {
            val prescriptionTextItemNumber =
                formatItemText(R.string.pharmacy_prescription_detail)
            val replacementKeyNumber =
                formatItemText(R.string.key_prescriptionNumber)
            val valueNumber = steps.prescriptionNumber.toString()
            val replacementNumber = Replacement(replacementKeyNumber, valueNumber)

            val replacementKeyBrand =
                formatItemText(R.string.key_brandName)
            val replacementBrand = Replacement(replacementKeyBrand, steps.brandName)

            binding.prescriptionNumberText.setText(e_2.m(prescriptionTextItemNumber,
                    replacementNumber, replacementBrand))

            // A null chemical name hides the view; its earlier text is not cleared.
            if (steps.chemicalName != null) {
                binding.chemicalNameText.setText(steps.chemicalName)
                binding.chemicalNameText.setVisibleOrGone(true)
            } else {
                binding.chemicalNameText.setVisibleOrGone(false)
            }

            binding.statusText.setText(steps.label)

            binding.refillsLeftNumberText.setText(steps.numFillsLeft.toString())
            binding.quantityNumberText.setText(steps.refillQuantity)
            binding.nextRefillDateText.setText(steps.nextFillDate)
            binding.quantityNumberText.setText(steps.refillQuantity)

            val requestManager = Glide.with(binding.rootCard.context)
            requestManager
                .load(DrugImageRequestMapper.toImageRequest(steps.drugImageRequest))
                .placeholder(R.drawable.ic_request_refill_placeholder)
                .into(binding.prescriptionImage)

            requestManager
                .load(steps.refillStatusIcon)
                .into(binding.statusImage)

            // The not-eligible note shows only when the step cannot be filled.
            binding.notEligibleText.visibility = if (steps.isFillable) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Example: a null threshold flag hides the renewal note; false with isRenewal true
            // shows it; true, or isRenewal false, hides it.
            when (val requestedBeforeRenewalThreshold = steps.isRequestedBeforeRenewalThreshold) {
                null -> binding.nextRenewalText.visibility = View.GONE
                else -> if (requestedBeforeRenewalThreshold.not() && steps.isRenewal) {
                    binding.nextRenewalText.visibility = View.VISIBLE
                } else {
                    binding.nextRenewalText.visibility = View.GONE
                }
            }

            binding.rootCard.contentDescription = steps.describePrescription(itemView.context)
        }
    }
}
