/*
 * Renders the steps of a refill request as a RecyclerView list of RequestRefillSteps, one row per
 * step. getItemViewType maps each step subtype to a fixed number, onCreateViewHolder turns that
 * number into a binding and holder, and onBindViewHolder passes the step to the holder's bind.
 * List updates are diffed with RequestRefillStepsDiffCallback. The callback given to the
 * edit-title row's holder emits Unit on actionSubject, which is exposed read-only as actionEvents.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.context.SpanAttributes
import app.context.Style
import app.obnovex.RequestRefillStepsDiffCallback
import app.pharmacy.ui.AutomaticPaymentViewHolder
import app.pharmacy.ui.BaseRefillViewHolder
import app.pharmacy.ui.CaredPersonBannerHolder
import app.pharmacy.ui.EmptyStepViewHolder
import app.pharmacy.ui.EmptyStepsViewHolder
import app.pharmacy.ui.HolidaysViewHolder
import app.pharmacy.ui.PickupInfoViewHolder
import app.pharmacy.ui.PrescriptionViewHolder
import app.pharmacy.ui.RefillStepsViewHolder
import app.pharmacy.ui.RequestRefillButtonViewHolder
import app.pharmacy.ui.RequestRefillHeaderViewHolder
import app.pharmacy.ui.StoreAddressViewHolder
import app.ui.binding.BoldTitleBinding
import com.allelin.shoppersdrugmart.databinding.LayoutCaredPersonTopBannerBinding
import app.ui.binding.ListItemEditTitleBinding
import app.ui.binding.ListItemNoteBinding
import com.allelin.shoppersdrugmart.databinding.ListItemSpacerMediumNoBackgroundBinding
import app.ui.binding.PharmacyCardBinding
import app.ui.binding.RefillDividerItemBinding
import app.ui.binding.RefillPharmacyLocationItemBinding
import app.ui.binding.RequestRefillPrescriptionBinding
import app.ui.helpers.formatText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class RequestRefillAdapter : ListAdapter<RequestRefillSteps, RecyclerView.ViewHolder>(RequestRefillStepsDiffCallback()) {
    /**
     * Carries no data: each emission only signals that the edit-title holder invoked its callback,
     * and PublishSubject delivers it to current subscribers only.
     */
    val actionSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    /**
     * hide() lets callers subscribe without being able to emit through this property.
     */
    val actionEvents =  actionSubject.hide()

    /**
     * Several subtypes share one number and so reuse one layout and holder. For example,
     * RefillNote, Note and RenewalNote all map to 4 and are shown by HolidaysViewHolder, and
     * RefillTitle and RenewalTitle both map to 6. A subtype not listed here reaches else and
     * throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position) as RequestRefillSteps) {
        is RequestRefillSteps.Prescription -> 0
        is RequestRefillSteps.PharmacyStore -> 1
        is RequestRefillSteps.EditTitle -> 3
        is RequestRefillSteps.RefillNote -> 4
        is RequestRefillSteps.Note -> 4
        is RequestRefillSteps.RenewalNote -> 4
        is RequestRefillSteps.CaredPersonTopBanner -> 5
        is RequestRefillSteps.RefillTitle -> 6
        is RequestRefillSteps.RenewalTitle -> 6
        is RequestRefillSteps.Spacer -> 7
        is RequestRefillSteps.Divider -> 8
        is RequestRefillSteps.PickupDetails -> 9
        is RequestRefillSteps.AutomaticPayment -> 10
        else -> throw IllegalAccessException("Invalid viewType for position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            with(LayoutInflater.from(parent.context)) {
                when (viewType) {
                    0 -> {
                        val prescriptionItemBinding = RequestRefillPrescriptionBinding.inflate(this, parent)
                        PrescriptionViewHolder(prescriptionItemBinding)
                    }
                    1 -> {
                        val pharmacyStoreItemBinding = RefillPharmacyLocationItemBinding.inflate(this, parent)
                        StoreAddressViewHolder(pharmacyStoreItemBinding)
                    }
                    3 -> {
                        // Inflated by resource id and bound afterwards; the lambda given to the
                        // holder pushes Unit into actionSubject, which reaches actionEvents
                        // subscribers.
                        val binding = inflate(R.layout.list_item_edit_title, parent, false)
                        RequestRefillButtonViewHolder(ListItemEditTitleBinding.bind(binding), { actionSubject.onNext(Unit) })
                    }
                    6 -> {
                        val binding = BoldTitleBinding.inflate(this, parent)
                        RequestRefillHeaderViewHolder(binding)
                    }
                    8 -> {
                        val binding = RefillDividerItemBinding.inflate(this, parent)
                        EmptyStepViewHolder(binding)
                    }
                    7 -> {
                        // The spacer layout is inflated by id and then bound, like the edit-title
                        // case.
                        val binding = inflate(R.layout.list_item_spacer_medium_no_background, parent, false)
                        EmptyStepsViewHolder(ListItemSpacerMediumNoBackgroundBinding.bind(binding))
                    }
                    4 -> {
                        val binding = ListItemNoteBinding.inflate(this, parent)
                        HolidaysViewHolder(binding)
                    }
                    5 -> {
                        val binding = LayoutCaredPersonTopBannerBinding.bind(inflate(R.layout.layout_cared_person_top_banner, parent, false))
                        CaredPersonBannerHolder(binding)
                    }
                    9 -> {
                        // The local val named inflate holds the inflated View rather than a
                        // function, and the holder receives that raw View instead of a binding.
                        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_refill_pickup_details, parent, false)
                        PickupInfoViewHolder(inflate)
                    }
                    10 -> {
                        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_refill_automatic_payments, parent, false)
                        // Every automatic-payment row is created with the same fixed arguments
                        // false and null.
                        AutomaticPaymentViewHolder(inflate, false, null)
                    }
                    2 -> {
                        val refillStepBinding = PharmacyCardBinding.bind(inflate(R.layout.view_pharmacy_card_wrapper, parent, false))
                        // The card root is cast to ConstraintLayout, so this throws
                        // ClassCastException if the wrapper layout's root is a different view
                        // type.
                        val viewHolder = RefillStepsViewHolder(refillStepBinding.root as ConstraintLayout)
                        // The title is built once when the holder is created, not in bind, so
                        // every row of this type shows the same text whatever step it is bound to.
                        val prescriptionForRefill =
                            viewHolder.formatText(R.string.pharmacy_prescriptions_for_refill)
                        val boldValue = viewHolder.formatText(R.string.key_bold)
                        val text =
                            e_2.m(prescriptionForRefill, Style(boldValue, SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))))
                        refillStepBinding.titleText.text = text
                        viewHolder
                    }
                    else -> {
                        throw IllegalAccessException("Invalid viewType for position")
                    }
                }
            }

    /**
     * Every holder created above must extend BaseRefillViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseRefillViewHolder).bind(getItem(position))
    }
}
