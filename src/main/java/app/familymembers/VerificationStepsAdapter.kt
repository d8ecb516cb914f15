/*
 * Shows the steps of customer identity verification, choosing a holder from each item's own type
 * number. Holder interactions are routed into three relays: chosen step-three options, verify
 * button taps and learn-more taps. Holders for types 0 and 3 both push options into the same
 * relay, so subscribers to rxEventStream see options from either. Item types outside 0 to 4 make
 * onCreateViewHolder throw IllegalAccessError.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.obnovex.ItemDiffCallback
import app.pharmacy.ui.BaseInfoViewHolder
import app.pharmacy.ui.VerifyButtonViewHolder
import app.pharmacy.ui.InfoViewHolder
import app.pharmacy.ui.OptionInputHolder
import app.pharmacy.ui.VerificationHeaderHolder
import app.pharmacy.ui.VerificationOptionsViewHolder
import app.ui.binding.FamilyMemberTitleItemBinding
import app.ui.binding.ProductVariationBinding
import app.ui.binding.VerificationStepThreeBinding
import app.ui.binding.VerifyIdentityBinding
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.autopay.HomeItem
import pharmacy.autopay.StepThreeOption

class VerificationStepsAdapter(
    val scrollListener: OnScrollToNextListener
) : ListAdapter<CustomerVerificationItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Handed unchanged to each step-three options holder.
     */
    interface OnScrollToNextListener {
        fun onScrollToNext(position: Int)
    }

    val rxEvents = EventRelay<StepThreeOption>()
    val stepClicks = EventRelay<Unit>()
    val learnMoreClicks = EventRelay<Unit>()

    val rxEventStream = rxEvents.observable
    val stepClickStream = stepClicks.observable
    val learnMoreStream = learnMoreClicks.observable

    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Every other holder is cast to BaseInfoViewHolder. One that does not extend it throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The verify button's holder is shared with the family members' list, which binds home items.
        if (holder is VerifyButtonViewHolder && item is CustomerVerificationItem.VerifyIdentity) {
            // Only isEnable carries over into the home item that the shared holder expects.
            holder.bind(HomeItem.VerifyInformationItem(isEnable = item.isEnable))
            return
        }
        (holder as BaseInfoViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = VerificationStepThreeBinding.inflateVerificationStepThree(layoutInflater, parent)
                // Each chosen option is accepted into rxEvents; scrollListener is passed through
                // for the holder's use.
                VerificationOptionsViewHolder(binding, { option: StepThreeOption -> rxEvents.accept(option) }, scrollListener)
            }

            1 -> {
                // Type 1 is a divider inflated without attaching to parent; the elvis guard throws
                // if inflation returns null.
                InfoViewHolder(
                    layoutInflater.inflate(R.layout.list_item_verification_divider, parent, false)
                        ?: throw NullPointerException("rootView")
                )
            }

            2 -> {
                val binding = VerifyIdentityBinding.inflate(layoutInflater, parent)
                // Verify button taps become Unit on stepClicks.
                VerifyButtonViewHolder(binding, { stepClicks.accept(Unit) })
            }

            3 -> {
                val binding = ProductVariationBinding.inflate(layoutInflater, parent, false)
                // This holder gets the rxEvents relay itself rather than a callback, plus a
                // learn-more callback that emits Unit.
                OptionInputHolder(binding, rxEvents, { learnMoreClicks.accept(Unit) })
            }

            4 -> {
                val binding = FamilyMemberTitleItemBinding.inflate(layoutInflater, parent)
                // Type 4 is a title header with no callbacks.
                VerificationHeaderHolder(binding)
            }

            else -> throw IllegalAccessError("No ViewHolder for this viewType: $viewType")
        }
    }
}
