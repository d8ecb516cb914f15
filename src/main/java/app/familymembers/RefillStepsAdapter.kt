/*
 * Lists the steps of a pharmacy refill request as store rows, an add-pharmacy row, a header and a
 * detail message, and turns taps into two streams. A store row tap emits that store's id as an
 * Option, and an add-pharmacy tap emits Unit. getItemViewType and onCreateViewHolder must agree on
 * the type numbers. Only store rows are bound per item; the other holders set their fixed content,
 * if any, when they are created.
 */
package app.familymembers

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di5.Option
import app.obnovex.RequestRefillStepsDiffCallback
import app.mapping.NullableHelpers
import app.onboarding.ActionClickListener
import app.productlist.model.StoreHoursEntry
import app.ui.adapters.StoreHoursAdapter
import app.pharmacy.ui.ChevronToggleListener
import app.ui.binding.PharmacyCardBinding
import app.ui.binding.StoreSelectionBinding
import com.allelin.shoppersdrugmart.databinding.ViewWithTextBinding
import com.google.android.material.button.MaterialButton
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class RefillStepsAdapter : ListAdapter<RequestRefillSteps, RecyclerView.ViewHolder>(RequestRefillStepsDiffCallback()) {

    /**
     * The subjects receive the taps; clickEvents and selectionEvents expose them through hide(),
     * so subscribers get plain Observables that cannot be cast back to emit.
     */
    val refillClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val storeSelections = io.reactivex.subjects.PublishSubject.create<Option<String>>()

    val clickEvents = refillClicks.hide()
    val selectionEvents = storeSelections.hide()

    /**
     * Store rows use StoreViewHolder.STORE_TYPE (0), the add row uses 1 and the detail message
     * uses 3; any other step subtype throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RequestRefillSteps.PharmacyStore -> StoreViewHolder.STORE_TYPE
        is RequestRefillSteps.AddPharmacy -> 1
        is RequestRefillSteps.AddPharmacyDetail -> 3

        else -> throw IllegalAccessException("Invalid viewType for position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoreViewHolder -> {
                val item = getItem(position) as? RequestRefillSteps.PharmacyStore
                // Each bind builds a fresh listener that wraps the given id with
                // NullableHelpers.toOptional and pushes it to storeSelections.
                val onClickListener = { storeId: String -> storeSelections.onNext(NullableHelpers.toOptional(storeId)) }
                holder.bindTo(item).setOnClickListener(
                    ActionClickListener(2, onClickListener, item)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            StoreViewHolder.STORE_TYPE -> StoreViewHolder(StoreSelectionBinding.inflate(layoutInflater, parent))
            1 -> {
                val view = layoutInflater.inflate(R.layout.view_holder_add_pharmacy, parent, false)
                // Fail fast when the layout lacks one of its required views.
                var missingId = R.id.add_payment_btn
                // missingId always holds the id being checked, so the exception names the first
                // absent view: with the button present but add_tv absent, the message names
                // add_tv.
                if (ViewBindings.findChildViewById<MaterialButton>(view, missingId) != null) {
                    missingId = R.id.add_tv
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        val root = view as ConstraintLayout
                        // The whole row is clickable and emits on clickEvents through
                        // setUpAddPharmacyView.
                        root.setOnClickListener { setUpAddPharmacyView() }
                        return AddPharmacyViewHolder(root)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            2 -> PharmacyHeaderViewHolder(PharmacyCardBinding.bind(layoutInflater.inflate(R.layout.view_pharmacy_card_wrapper, parent, false)))
            3 -> PharmacyDetailViewHolder(ViewWithTextBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalAccessException("Invalid viewType for position")
        }
    }

    private fun setUpAddPharmacyView() {
        refillClicks.onNext(Unit)
    }

    class PharmacyHeaderViewHolder(
        binding: PharmacyCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The header has no per-item data, so its title and bold style are set once when the
         * holder is created.
         */
        init {
            binding.titleText.text = binding.root.context.getString(R.string.pharmacy_account_select_pharmacy_header)
            binding.titleText.setTypeface(binding.titleText.typeface, Typeface.BOLD)
        }
    }

    class PharmacyDetailViewHolder(binding: ViewWithTextBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.textView.text = binding.root.context.getString(R.string.pharmacy_account_select_pharmacy_message)
        }
    }

    class AddPharmacyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class StoreViewHolder(val binding: StoreSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        val hoursAdapter = StoreHoursAdapter()

        /**
         * The hours list gets its adapter and vertical layout once per holder; bindTo only submits
         * new entries.
         */
        init {
            binding.storeHoursRecyclerView.adapter = hoursAdapter
            binding.storeHoursRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            val text = itemView.context.getString(R.string.in_store_inventory_store_hours_text)
            binding.storeHoursButton.apply {
                this.text = text
                textOff = text
                textOn = text
                setOnCheckedChangeListener(ChevronToggleListener(binding))
            }
        }

        companion object {
            /**
             * Shared by getItemViewType and onCreateViewHolder so both map store rows to the same
             * type.
             */
            val STORE_TYPE = 0
        }

        /**
         * Returns the root so the adapter can attach the row's click listener. The radio shows
         * selected only when isSelected is true, so a null item shows as unselected with empty
         * name and address.
         */
        fun bindTo(item: RequestRefillSteps.PharmacyStore?): View {
            val itemView = binding.root
            binding.radioButton.background = ContextCompat.getDrawable(itemView.context, if (item?.isSelected == true) R.drawable.radio_selected else R.drawable.radio_unselected)
            binding.storeNameTv.text = item?.name
            binding.storeAddressTv.text = item?.address

            // Each regular hours entry becomes a StoreHours keyed by its position, so three
            // entries give indices 0, 1 and 2; a null item or hours list submits null, which
            // empties the hours list.
            val storeOffset = item?.regularHours?.mapIndexed { index, hours ->
                StoreHoursEntry.StoreHours(index, StoreTime(hours.openingHour, hours.closingHour, hours.dayOfWeek, ""))
            }
            hoursAdapter.submitList(storeOffset)
            return itemView
        }
    }
}
