/*
 * Produces content descriptions for two prescription models: a refill-step prescription and a drug
 * card item. Each function uses one StringBuilder and appends, in a fixed order, the label and
 * drug name, a detail part from e_2.m carrying the prescription number and brand name, then
 * refills left, quantity and next refill date as "label : value." segments, and finally an
 * eligibility or auto-refill part.
 */
package app.accessibility

import android.content.Context
import androidx.collection.e_2
import pharmacy.autopay.ListItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import app.context.Replacement

/**
 * Returns a content description string describing the Prescription collated with key information
 * about the prescription for users of assistive technology.
 */
fun RequestRefillSteps.Prescription.describePrescription(context: Context): String {
    // A null chemicalName becomes an empty segment, so the opening reads "Label. . " instead of
    // containing "null".
    val contentDescriptionStringBuilder = StringBuilder()

    // Add label and chemical name
    contentDescriptionStringBuilder.append("$label. ${chemicalName ?: ""}. ")
        .append(
            e_2.m(
                context.getString(R.string.pharmacy_prescription_detail),
                Replacement(context.getString(R.string.key_prescriptionNumber), prescriptionNumber.toString()),
                Replacement(context.getString(R.string.key_brandName), brandName.toString())
            ).toString()
        ).append(context.getString(R.string.pharmacy_refills_left) + " : " + numFillsLeft + ".")
        .append(context.getString(R.string.pharmacy_quantity) + " : " + refillQuantity + ".")
        .append(context.getString(R.string.my_prescriptions_next_refill) + " : " + nextFillDate + ".")
        .append(if (!isFillable) context.getString(R.string.pharmacy_ineligible_info_text) else "")
    // Unlike describeRefill, a fillable prescription appends nothing here, so the text ends right
    // after the next refill date.
    return contentDescriptionStringBuilder.toString()
}

/**
 * Returns a content description string describing the Prescription collated with key information
 * about the prescription for users of assistive technology.
 */
fun ListItem.DrugCardItem.describeRefill(context: Context): String {
    // Same ordering as describePrescription, but it reads the drug card's fields, and the closing
    // part depends on auto-refill eligibility instead of fillability.
    val contentDescriptionStringBuilder = StringBuilder()

    // Add label and chemical name
    contentDescriptionStringBuilder.append("$canRefillLabel. ${name ?: ""}. ")
        .append(
            e_2.m(
                context.getString(R.string.pharmacy_prescription_detail),
                Replacement(context.getString(R.string.key_prescriptionNumber), this.rxNumber),
                Replacement(context.getString(R.string.key_brandName), this.brandName.toString())
            ).toString()
        ).append(context.getString(R.string.pharmacy_refills_left) + " : " + this.refillsLeft + ".")
        .append(context.getString(R.string.pharmacy_quantity) + " : " + this.quantity + ".")
        .append(context.getString(R.string.my_prescriptions_next_refill) + " : " + this.nextRefill + ".")
        .append(
            if (this.isAutoRefillEligible) {
                // Eligible items get the auto-refill template paired with the on or off string,
                // chosen by isAutoRefillEnabled; either branch is then closed by one trailing
                // period.
                e_2.m(
                    context.getString(R.string.my_prescriptions_auto_refill),
                    Replacement(
                        context.getString(R.string.key_isEnabled),
                        context.getString(if (isAutoRefillEnabled) R.string.my_prescriptions_auto_refill_on else R.string.my_prescriptions_auto_refill_off)
                    )
                )
            } else {
                context.getString(R.string.pharmacy_ineligible_info_text)
            }
        ).append(".")
    return contentDescriptionStringBuilder.toString()
}
