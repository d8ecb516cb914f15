/*
 * Lists the pickup time options of one PickupSlot inside a date card, each shown as an hour range
 * with a stroke colour that marks selection. A tap on a row goes through TimeSlotSelectHandler,
 * which calls onTimeSelected with this slot and that time.
 */
package app.familymembers

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pharmacy.ui.ConstraintItemViewHolder
import app.ui.binding.DividerLayoutBinding
import app.utils.throttleFirstClicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import support.StoreHoursFormatter

class PickupTimeAdapter(val slot:PickupSlot,val parentContext: Context,val onTimeSelected:(Pair<PickupSlot,PickupTime>) -> Unit): RecyclerView.Adapter<ConstraintItemViewHolder>() {
    override fun getItemCount(): Int {
        // A null timeSlots list counts as an empty list rather than an error.
        return slot.timeSlots?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ConstraintItemViewHolder, position: Int) {
        val timeHolder = holder
        // Guards only against a null list; position still has to fall within timeSlots.
        val timeSlot = slot.timeSlots?.get(position) ?: return
        timeHolder.let {
            // The hour range follows the device's 12- or 24-hour setting.
            timeHolder.getBoldDescriptionView().text =  StoreHoursFormatter.formatHoursFromInts(DateFormat.is24HourFormat(timeHolder.itemView.context),timeSlot.startHour,timeSlot.endHour)
            // Taps are throttled; the handler carries this adapter and the row's own time.
            timeHolder.itemView.throttleFirstClicks(TimeSlotSelectHandler(this,timeSlot),timeSlot)
            val color = timeHolder.itemView.context.getColor(if (timeSlot.isSelected) R.color.radio_selected else R.color.content_border)
            timeHolder.getWrapperQuestionView().setStrokeColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstraintItemViewHolder {
        // Inflates with the context given at construction, not the parent's.
        val inflater = LayoutInflater.from(parentContext)
        val view = inflater.inflate(R.layout.prescription_request_pickup_time_item, parent, false)
        val binding = DividerLayoutBinding.bind(view)
        return ConstraintItemViewHolder(binding)
    }
}
