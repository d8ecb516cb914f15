/*
 * Builds a pickup date picker: a plain RecyclerView adapter over a mutable list of PickUpItem,
 * where each item's type ordinal selects a title row, a priority title row or a selectable date
 * card. Each date card nests its own PickupTimeAdapter of time options, and card taps and time
 * taps go through handler objects that are given this adapter. selectionStream exposes
 * selectionSubject, whose values pair a slot with an optional time.
 */
package app.familymembers

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.context.Replacement
import app.context.SpanAttributes
import app.pharmacy.ui.ClickForwarder
import app.pharmacy.ui.GenericItemViewHolder
import app.pharmacy.ui.GenericViewHolder
import app.pharmacy.ui.MaterialTextViewHolder
import app.pharmacy.ui.PickupSlotViewHolder
import app.ui.binding.ListItemRequestRefillPriorityTitleBinding
import app.ui.binding.PickupSlotBinding
import app.ui.binding.RequestRefillTitleBinding
import app.ui.helpers.ItemTextFormatter
import app.ui.animation.applySpans
import app.utils.throttleFirstClicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpItem
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpTitle
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import io.reactivex.subjects.PublishSubject

class PickupItemAdapter(seed:Int = 0) : RecyclerView.Adapter<GenericViewHolder>(){
    /**
     * Callers fill and change this list directly; the adapter issues no change notifications of
     * its own.
     */
    val items = arrayListOf<PickUpItem>()
     val selectionSubject = PublishSubject.create<Pair<PickupSlot,PickupTime?>>()
     /**
      * Hidden so observers cannot push selections themselves.
      */
     val selectionStream = selectionSubject.hide()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {

        val item = items[position]
         // 0 is the title row, 2 is a pickup date option
         when (item.pickupItemType.ordinal) {
            0 -> {
               // Safe cast: a holder of another type just leaves the title unbound instead of
               // crashing.
               val titleHolder = (holder as? MaterialTextViewHolder)
               if (titleHolder != null){
                   val titleItem = item as PickUpTitle
                   val binding =  titleHolder.binding
                  val holidaysText = ItemTextFormatter.formatItemText(titleHolder,R.string.key_holidaysCount)
                   val spanAttributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
                   // applySpans receives the formatted holiday-count string together with holdDays
                   // as text and a bold typeface span; for holdDays 3 the target text is "3".
                   binding.pickupDateTitleTextView.applySpans(Replacement(holidaysText,titleItem.holdDays.toString(),spanAttributes))
               }

            }
             2 -> {
                 // Unchecked cast: relies on onCreateViewHolder having built a
                 // PickupSlotViewHolder for ordinal 2; any other holder throws ClassCastException.
                 val binding = (holder as PickupSlotViewHolder).binding
                 val pickupSlot = item as PickupSlot
                 val selectableSlot = PickupSlotSelectionHandler(this)
                 binding.dateText.text = pickupSlot.date
                 binding.dayText.text = pickupSlot.day
                 // A fresh time adapter is created on every bind, so the nested list always
                 // reflects this slot's current timeSlots and their selection flags.
                 binding.timeList.adapter = PickupTimeAdapter(pickupSlot,holder.context,ClickForwarder(holder))
                 // Card taps are throttled and pass this slot to the selection handler.
                 binding.card.throttleFirstClicks(selectableSlot,pickupSlot)
                 // Rows are recycled, so both branches set stroke colour and radio drawable again
                 // instead of relying on whatever the previous item left behind.
                 if (pickupSlot.isSelected) {
                     val radioSelectedColor = holder.itemView.context.getColor(R.color.radio_selected)
                     binding.card.setStrokeColor(radioSelectedColor)
                      binding.radio.background = holder.itemView.context.getDrawable(R.drawable.radio_selected_small)
                     if (!pickupSlot.isHighPriority){
                         binding.timeList.visibility = View.VISIBLE
                     }
                 }
                 else{
                     val radioSelectedColor = holder.itemView.context.getColor(R.color.content_border)
                     binding.card.setStrokeColor(radioSelectedColor)
                     binding.radio.background = holder.itemView.context.getDrawable(R.drawable.radio_unselected_small)
                     binding.timeList.visibility = View.GONE
                 }
                 // High-priority slots never show times: this also covers the selected branch,
                 // which leaves visibility untouched for them.
                 if (pickupSlot.isHighPriority){
                     binding.timeList.visibility = View.GONE
                 }
              }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // decide which view will be returned.
    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, so reordering pickupItemType constants changes which
        // layout and binding each item gets.
        return items[position].pickupItemType.ordinal
    }

    // this function decide what xml layout should be used for creating view holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val holder: GenericViewHolder
        holder = when (viewType) {
            0 -> {
               val hey = RequestRefillTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaterialTextViewHolder(hey)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_refill_priority_title,parent,false)
                    .let {
                        val binding =
                            ListItemRequestRefillPriorityTitleBinding.bind(it)
                        GenericItemViewHolder(binding.root)
                    }
                view
            }
            2 -> {
                val view =  LayoutInflater.from(parent.context).inflate(R.layout.prescription_request_pickup_date_item, parent, false)
                val binding = PickupSlotBinding.bind(view)
                // The date card holder keeps a handler tied to this adapter for its date
                // selection.
                val selectDate = DateSelectionHandler(this)
                PickupSlotViewHolder(binding,parent.context,selectDate)
            }
            else -> {
                val hey = RequestRefillTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaterialTextViewHolder(hey)
            }
        }
        return holder
    }

}
