package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obnovex.RequestRefillStepsDiffCallback
import app.pharmacy.ui.BaseRefillViewHolder
import app.pharmacy.ui.EmptyStepViewHolder
import app.pharmacy.ui.RefillHeaderViewHolder
import app.pharmacy.ui.RefillStepsAltViewHolder
import app.pharmacy.ui.SelectablePrescriptionViewHolder
import app.pharmacy.ui.TabLayoutViewHolder
import app.ui.binding.ViewHolderTitleBinding
import app.ui.binding.RefillDividerItemBinding
import app.ui.binding.RequestRefillEmptyViewBinding
import app.ui.binding.RequestRefillPrescriptionBinding
import com.allelin.shoppersdrugmart.databinding.RequestRefillTabsBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RequestRefillStepTwoAdapter : ListAdapter<RequestRefillSteps, RecyclerView.ViewHolder>(RequestRefillStepsDiffCallback()) {

    /**
     * These subjects are public so holders can emit into them. Subscribers should use refillEvents
     * and promptEvents, which are hidden so they cannot be cast back and fed.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val refillSubject = PublishSubject.create<Unit>()

    @Suppress("MemberVisibilityCanBePrivate")
    val promptSubject = PublishSubject.create<String>()
    val refillEvents: Observable<Unit> = refillSubject.hide()
    val promptEvents: Observable<String> = promptSubject.hide()
    /**
     * Both step-two headers share type 3. The two tabs get separate types 1 and 2, so one tab's
     * holder is never recycled for the other.
     */
    override fun getItemViewType(position: Int): Int {
        val requestRefillStep: RequestRefillSteps = getItem(position)
        return when (requestRefillStep) {
            is RequestRefillSteps.StepTwoRefillHeader,
            is RequestRefillSteps.StepTwoRenewalHeader -> 3
            is RequestRefillSteps.Prescription -> 0
            is RequestRefillSteps.Tab2 -> 1
            is RequestRefillSteps.RenewalsTab -> 2
            is RequestRefillSteps.EmptyState -> 4
            is RequestRefillSteps.Divider -> 5
            else -> throw IllegalAccessException("Invalid viewType for position")
        }
    }

    /**
     * This cast holds only while every holder created below extends BaseRefillViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseRefillViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Strings from prescription rows come out on promptEvents.
            0 -> {
                return SelectablePrescriptionViewHolder(
                    RequestRefillPrescriptionBinding.inflate(inflater, parent), { promptSubject.onNext(it.id) }
                )
            }
            // Both tab types use the same layout. The flag is true only for type 2, the renewals
            // tab.
            1, 2 -> {
                val binding = inflater.inflate(R.layout.request_refill_tabs, parent, false)
                RequestRefillTabsBinding.bind(binding).run {
                    return TabLayoutViewHolder(this, refillSubject::onNext, viewType == 2)
                }
            }
            3 -> {
                return RefillHeaderViewHolder(ViewHolderTitleBinding.inflate(inflater, parent))
            }
            4 -> {
                // The root must be a ConstraintLayout. The binding is not passed to the holder.
                val root = inflater.inflate(R.layout.list_item_request_refill_empty_view, parent, false)
                RequestRefillEmptyViewBinding.bind(root).run {
                    return RefillStepsAltViewHolder(root as ConstraintLayout)
                }
            }
            5 -> {
                return EmptyStepViewHolder(RefillDividerItemBinding.inflate(inflater, parent))
            }

            else -> throw IllegalAccessException("Invalid viewType for position")
        }
    }
}
