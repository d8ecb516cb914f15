/*
 * Fills the prescription details screen from a prescription and a flag that turns on renewal
 * handling. It writes the directions, the names, a status line with an icon in front, and a status
 * description whose text and background follow the renewal status. It also sets the switch states,
 * the number and brand line, and which auto-refill and reminder sections show. All of the work
 * runs inside the fragment's view, so nothing happens while that view is null.
 */
package pharmacy.ui.callbacks

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.app.dashboard.DRxStatusHelper
import app.mapping.TextFormatter
import support.StoreTimeFormats
import app.interop.dpToPx
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.withReplacements
import app.interop.getStringRes
import app.interop.setVisibleOrGone
import pharmacy.model.DRxPrescription
import com.allelin.shoppersdrugmart.pharmacy.model.DRxStatusLabel
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

internal class PrescriptionDetailsUpdater(private val fragment: PrescriptionDetailsFragment) :
    Function1<Pair<DRxPrescription, Boolean>, Unit> {

    override fun invoke(sender: Pair<DRxPrescription, Boolean>) {
        // The Boolean is the renewal-handling flag that the branch below tests.
        val (prescription, drxEnabled) = sender
        // Inside run, this is the fragment's View, so context, resources and the getStringRes
        // calls below all use that view.
        fragment.view?.run {
            // A null direction only hides the group, and a non-null one only sets the text in
            // sentence case; the group is never made visible here.
            if (prescription.direction == null) {
                fragment.binding.directionsGroup.visibility = View.GONE
            } else {
                fragment.binding.directionsTextView.text =
                    TextFormatter.applyCaseMode(
                        prescription.direction,
                        StringReplaceable.Casing.SENTENCE
                    )
            }
            fragment.binding.detailsContainer.visibility = View.VISIBLE
            fragment.binding.chemicalNameTextView.text = prescription.chemicalName
            fragment.binding.prescriberTextView.text = prescription.prescriberName
            val prescriptionStatus = TextFormatter.applyCaseMode(
                prescription.status.label,
                StringReplaceable.Casing.SENTENCE
            )
            // This plain text stays on screen only when no icon drawable is found, because the
            // next step overwrites it otherwise.
            fragment.binding.statusTextView.text = prescriptionStatus
            val drawable = ContextCompat.getDrawable(
                context,
                DRxStatusHelper.iconRes(prescription.status.type)
            )
            // Three spaces go before the status and the image span covers index 0 to 1, so the
            // icon replaces the first space and two spaces remain as a gap before the text.
            fragment.binding.statusTextView.text = drawable?.let {
                // leading spaces leave room for the status icon
                val spannableString = SpannableString("   $prescriptionStatus")
                // The icon is a square 12 dp wide and high, converted to pixels and cut to whole
                // pixels by toInt.
                it.setBounds(
                    0, 0, 12f.dpToPx(context).toInt(), 12f.dpToPx(context).toInt()
                )
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at index 0 join the icon span, while
                // text inserted at index 1 stays outside it.
                spannableString.setSpan(
                    imageSpan,
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString
            } ?: prescriptionStatus
            // Renewal-specific texts and colours apply only when the flag is on and the status
            // type counts as renewable; every other case falls back to the status's own label
            // description.
            if (drxEnabled) {
                if (DRxStatusHelper.isRenewable(prescription.status.type)) {
                    (fragment.binding.renewPrescriptionLayout.label as TextView).text =
                        getStringRes(R.string.pharmacy_prescription_details_renew_prescription, this)
                    // Each renewal status gets its own string resource, and the RENEWABLE and
                    // RENEW_AVAILABLE strings are run through withReplacements to apply bold
                    // styling.
                    fragment.binding.statusDescriptionTextView.text = when (prescription.status.type) {
                        DRxStatusLabel.RENEW_REQUESTED -> {
                            getStringRes(R.string.pharmacy_prescription_requested_renewal_info, this)
                        }

                        DRxStatusLabel.RENEWABLE -> {
                            getStringRes(R.string.pharmacy_prescription_available_renewal_info, this).withReplacements(
                                Style(
                                    getStringRes(R.string.key_bold, this),
                                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.bold()))
                                )
                            )
                        }

                        DRxStatusLabel.RENEW_AVAILABLE -> {
                            getStringRes(R.string.pharmacy_prescription_available_on_renewal_info, this).withReplacements(
                                Replacement(
                                    resources.getString(R.string.key_date),
                                    prescription.status.date?.let {
                                        StoreTimeFormats.defaultInstance().format(it)
                                    } ?: getStringRes(R.string.pharmacy_prescription_detail_refill_amount_not_available, this),
                                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.bold()))
                                ),
                                Style(
                                    getStringRes(R.string.key_bold, this),
                                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.bold()))
                                )
                            )
                        }

                        DRxStatusLabel.RENEWAL_DENIED -> {
                            getStringRes(R.string.pharmacy_prescription_unavailable_renewal_info, this)
                        }

                        else -> {
                            // A renewable status with no case of its own shows its label
                            // description, and the view is hidden when that description is null or
                            // blank.
                            if (prescription.status.labelDescription.isNullOrBlank()) {
                                fragment.binding.statusDescriptionTextView.visibility = View.GONE
                            }
                            prescription.status.labelDescription
                        }
                    }


                    // The background is passed a colour resource, which ContextCompat.getDrawable
                    // returns as a ColorDrawable; RENEWABLE, RENEW_AVAILABLE and every other
                    // renewable type use the ineligible_refill colour.
                    fragment.binding.statusDescriptionTextView.background =
                        ContextCompat.getDrawable(
                            context,
                            when (prescription.status.type) {
                                DRxStatusLabel.RENEW_REQUESTED -> {
                                    R.color.renewal_requested
                                }

                                DRxStatusLabel.RENEWAL_DENIED -> {
                                    R.color.renewal_denied
                                }

                                else -> {
                                    R.color.ineligible_refill
                                }
                            }
                        )
                } else {
                    // The view is hidden only for a null or blank description, but the text is
                    // still set, so a null description clears it.
                    if (prescription.status.labelDescription.isNullOrBlank()) {
                        fragment.binding.statusDescriptionTextView.visibility = View.GONE
                    }
                    fragment.binding.statusDescriptionTextView.text = prescription.status.labelDescription
                }
            } else {
                if (prescription.status.labelDescription.isNullOrBlank()) {
                    fragment.binding.statusDescriptionTextView.visibility = View.GONE
                }
                fragment.binding.statusDescriptionTextView.text = prescription.status.labelDescription
            }
            fragment.binding.autoRefillSwitch.isChecked = prescription.isAutoFillOn
            fragment.binding.refillReminderSwitch.isChecked = prescription.isReminderOn
            // The description template has placeholders for the prescription number and the brand
            // name, and a null brand name is written as an empty string.
            fragment.binding.rxDescriptionTextView.text =
                getStringRes(R.string.pharmacy_prescription_detail_rx_description, this).withReplacements(
                    Replacement(
                        getStringRes(R.string.key_prescriptionNumber, this),
                        prescription.prescriptionNumber.toString()
                    ),
                    Replacement(
                        getStringRes(R.string.key_brandName, this),
                        prescription.brandName ?: ""
                    )
                )
            fragment.binding.autoRefillViewsGroup.setVisibleOrGone(prescription.isAutoFillEligible)
            fragment.binding.refillReminderViewsGroup.setVisibleOrGone(prescription.isReminderEnabled)
            // The settings heading and its divider show when at least one of the two groups is
            // shown; for example, a prescription that cannot use auto-refill but has reminders
            // enabled still shows them.
            val enabled = prescription.isAutoFillEligible || prescription.isReminderEnabled
            fragment.binding.prescriptionSettingTextView.setVisibleOrGone(enabled)
            fragment.binding.thirdDivider.setVisibleOrGone(enabled)
        }
    }
}
