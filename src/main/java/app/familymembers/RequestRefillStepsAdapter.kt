package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.obnovex.RequestRefillStepsDiffCallback
import app.pharmacy.ui.AutomaticPaymentViewHolder
import app.pharmacy.ui.BaseRefillViewHolder
import app.pharmacy.ui.EmptyStepViewHolder
import app.pharmacy.ui.HolidaysViewHolder as ListItemNoteHolder
import app.pharmacy.ui.PickupInfoViewHolder
import app.pharmacy.ui.PrescriptionViewHolder
import app.pharmacy.ui.PrimaryCtaViewHolder
import app.pharmacy.ui.EmptyStepViewHolder as RefillDividerViewHolder
import app.pharmacy.ui.RequestRefillHeaderViewHolder as RefillsRequestedHolder
import app.pharmacy.ui.SecondaryCtaViewHolder
import app.pharmacy.ui.EmptyStepsViewHolder as SpacerViewHolder
import app.pharmacy.ui.StoreAddressViewHolder
import app.pharmacy.ui.CaredPersonBannerHolder as StoreViewHolder
import app.ui.binding.BoldTitleBinding
import com.allelin.shoppersdrugmart.databinding.LayoutCaredPersonTopBannerBinding
import app.ui.binding.ListItemNoteBinding
import app.ui.binding.ListItemRequestPrimaryCtaBinding
import app.ui.binding.ListItemRequestSecondaryCtaBinding
import app.ui.binding.ListItemRequestSentBannerBinding
import com.allelin.shoppersdrugmart.databinding.ListItemSpacerMediumNoBackgroundBinding
import app.ui.binding.RefillDividerItemBinding
import app.ui.binding.RefillPharmacyLocationItemBinding
import app.ui.binding.RequestRefillPrescriptionBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * Each RequestRefillSteps subtype maps to a fixed view type. getItemViewType and
 * onCreateViewHolder must stay in step, or creation throws.
 */
class RequestRefillStepsAdapter
  : ListAdapter<RequestRefillSteps, BaseRefillViewHolder>(RequestRefillStepsDiffCallback()) {

    // The raw subjects stay public so holders and UnitSubjectEmitter can push into them. The
    // hide() streams give subscribers an observe-only view.
    val automaticPaymentCtaClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val primaryCtaClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val secondaryCtaClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val automaticPaymentCtaClickEvents = automaticPaymentCtaClicks.hide()
    val primaryCtaClickEvents = primaryCtaClicks.hide()
    val secondaryCtaClickEvents = secondaryCtaClicks.hide()
    private var bannerVisible = true

    fun setItems(items: List<RequestRefillSteps>, listener: com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionListener) = submitList(items)

    /** The automatic payments row shows only while its banner state is visible (on by default). */
    fun setBannerState(state: app.actions.BannerState) {
        bannerVisible = state.isVisible
        notifyDataSetChanged()
    }

    fun removeCaredUser() = submitList(currentList.filterNot { it is RequestRefillSteps.CaredPersonTopBanner })

    // Type numbers skip 1 and 2. Both title steps share 6 and both note steps share 7, so one
    // holder class must handle either step. Any other step throws IllegalAccessException.
    override fun getItemViewType(position: Int): Int =
    when (getItem(position)) {
        is RequestRefillSteps.CaredPersonTopBanner -> 0
        is RequestRefillSteps.RequestSentBanner -> 3
        is RequestRefillSteps.PharmacyStore -> 5
        is RequestRefillSteps.RefillsRequestedTitle,
        is RequestRefillSteps.RenewalsRequestedTitle -> 6
        is RequestRefillSteps.RefillReadyNote,
        is RequestRefillSteps.RenewalReadyNote -> 7
        is RequestRefillSteps.Prescription -> 4
        is RequestRefillSteps.Spacer -> 8
        is RequestRefillSteps.PrimaryCta -> 9
        is RequestRefillSteps.SecondaryCta -> 10
        is RequestRefillSteps.Divider -> 11
        is RequestRefillSteps.PickupDetails -> 12
        is RequestRefillSteps.AutomaticPayment -> 13
        else -> throw IllegalAccessException("Invalid viewType for position")
    }

    override fun onBindViewHolder(holderInformation: BaseRefillViewHolder, position: Int) {
        holderInformation.bind(getItem(position))
        if (holderInformation is AutomaticPaymentViewHolder) holderInformation.itemView.visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRefillViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The cared-person banner (type 0) is built with StoreViewHolder.
            0 -> StoreViewHolder(
                LayoutCaredPersonTopBannerBinding.bind(layoutInflater.inflate(R.layout.layout_cared_person_top_banner, parent, false))
            )
            // Only the root view is passed, so this banner holder gets no binding fields.
            3 -> EmptyStepViewHolder(
                ListItemRequestSentBannerBinding.inflate(layoutInflater, parent, false).root
            )
            4 -> PrescriptionViewHolder(
                RequestRefillPrescriptionBinding.inflate(layoutInflater, parent)
            )
            5 -> StoreAddressViewHolder(
                RefillPharmacyLocationItemBinding.inflate(layoutInflater, parent)
            )
            6 -> RefillsRequestedHolder(
                BoldTitleBinding.inflate(layoutInflater, parent)
            )
            7 -> ListItemNoteHolder(
                ListItemNoteBinding.inflate(layoutInflater, parent)
            )
            8 -> SpacerViewHolder(
                ListItemSpacerMediumNoBackgroundBinding.inflate(layoutInflater, parent, false)
            )
            // CTA clicks carry only Unit. Subscribers learn which button was tapped, not which
            // item it belongs to.
            9 -> PrimaryCtaViewHolder(
                ListItemRequestPrimaryCtaBinding.inflate(layoutInflater, parent, false)
            ) { primaryCtaClicks.onNext(Unit) }
            10 -> SecondaryCtaViewHolder(
                ListItemRequestSecondaryCtaBinding.inflate(layoutInflater, parent, false)
            ) { secondaryCtaClicks.onNext(Unit) }
            11 -> RefillDividerViewHolder(
                RefillDividerItemBinding.inflate(layoutInflater, parent)
            )
            12 -> PickupInfoViewHolder(
                layoutInflater.inflate(R.layout.list_item_request_refill_pickup_details, parent, false)
            )
            // isRefill is always true in this adapter. Payment CTA clicks reach
            // automaticPaymentCtaClicks through UnitSubjectEmitter.
            13 -> AutomaticPaymentViewHolder(
                layoutInflater.inflate(R.layout.list_item_request_refill_automatic_payments, parent, false),
                true,
                UnitSubjectEmitter(this)
            )
            else -> throw IllegalAccessException("Invalid viewType for position")
        }
    }

}
