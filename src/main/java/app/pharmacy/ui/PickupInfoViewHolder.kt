/*
 * Shows the pickup store, its collapsible hours list and the pickup date and time for a refill
 * request. Construction first checks that each required child view exists, throwing a
 * NullPointerException that names the first missing one. It then binds the layout, sets up a
 * vertical list for the hours and hooks the hours toggle to CheckedChangeHandler in mode 0. bind
 * fills these views only for PickupDetails steps and leaves the holder untouched for any other
 * step.
 */
package app.pharmacy.ui

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.collection.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.Replacement as TextReplacement
import app.ui.adapters.StoreHoursAdapter
import app.ui.binding.PickupInfoBinding
import app.ui.helpers.ItemTextFormatter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import support.StoreHoursFormatter
import androidx.viewbinding.ViewBindings

class PickupInfoViewHolder(itemView: View) : BaseRefillViewHolder(itemView) {
    val binding: PickupInfoBinding
    val adapter: StoreHoursAdapter

    init {
        // Resolves the id to its full resource name for the message. Returning Nothing lets the
        // call sit on the right of ?:, so each lookup yields a non-null view.
        fun missingView(id: Int): Nothing {
            val resourceName = itemView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val bottomDivider = ViewBindings.findChildViewById<View>(itemView, R.id.bottom_divider_view)
            ?: missingView(R.id.bottom_divider_view)
        // Several lookups keep no result; they run only so that a missing view fails here, before
        // the binding is created.
        ViewBindings.findChildViewById<View>(itemView, R.id.date_time_image) as ImageView? ?: missingView(R.id.date_time_image)
        ViewBindings.findChildViewById<View>(itemView, R.id.location_image) as ImageView? ?: missingView(R.id.location_image)
        ViewBindings.findChildViewById<View>(itemView, R.id.pickup_location) as ConstraintLayout? ?: missingView(R.id.pickup_location)
        ViewBindings.findChildViewById<View>(itemView, R.id.pickup_time) as ConstraintLayout? ?: missingView(R.id.pickup_time)
        ViewBindings.findChildViewById<View>(itemView, R.id.pickup_title) as TextView? ?: missingView(R.id.pickup_title)
        val maybeView6 = ViewBindings.findChildViewById<View>(itemView, R.id.store_address) as TextView?
            ?: missingView(R.id.store_address)
        ViewBindings.findChildViewById<View>(itemView, R.id.store_date_and_time) as TextView? ?: missingView(R.id.store_date_and_time)
        val maybeView8 = ViewBindings.findChildViewById<View>(itemView, R.id.store_date_and_time_value) as TextView?
            ?: missingView(R.id.store_date_and_time_value)
        val maybeView9 = ViewBindings.findChildViewById<View>(itemView, R.id.store_hours_button) as ToggleButton?
            ?: missingView(R.id.store_hours_button)
        val maybeView10 = ViewBindings.findChildViewById<View>(itemView, R.id.store_hours_recycler_view) as RecyclerView?
            ?: missingView(R.id.store_hours_recycler_view)
        val maybeView11 = ViewBindings.findChildViewById<View>(itemView, R.id.store_name) as TextView?
            ?: missingView(R.id.store_name)

        // The item root is the layout's LinearLayout, which the binding keeps as its root.
        binding = PickupInfoBinding.bind(itemView)
        adapter = StoreHoursAdapter()
        maybeView10.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(itemView.getContext())
        maybeView10.setLayoutManager(layoutManager)
        // The same label is used for the plain, off and on texts, so the caption stays the same
        // when the button toggles; only the chevron and the list visibility change.
        maybeView9.setText(ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text))
        maybeView9.setTextOff(ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text))
        maybeView9.setTextOn(ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text))
        // The handler receives the binding rather than this holder, because mode 0 casts its
        // target to PickupInfoBinding.
        maybeView9.setOnCheckedChangeListener(CheckedChangeHandler(binding, 0))
    }

    override fun bind(input: RequestRefillSteps) {
        // Non-pickup steps return early, so a reused holder keeps whatever it showed last.
        val details = input as? RequestRefillSteps.PickupDetails ?: return

        // store
        val store = details.store
        binding.storeName.text = store.name
        binding.storeAddress.text = store.address

        // hours
        adapter.submitList(details.storeHoursAdapterData)

        // date and time
        val labelText = ItemTextFormatter.formatItemText(this, R.string.pharmacy_review_pickup_date_and_time_text)
        val dateKey = ItemTextFormatter.formatItemText(this, R.string.key_pickupDate)
        val pickupDate = details.pickupDate
        // A missing pickup date becomes an empty date, and missing time info becomes hours 0 to 0,
        // so every placeholder still gets a value.
        val dateValue = pickupDate?.date ?: ""
        val timesKey = ItemTextFormatter.formatItemText(this, R.string.key_pickupTimes)
        val dateTimeValue = binding.storeDateAndTimeValue
        val pickupTimeInfo = details.pickupTimeInfo
        val timesValue = StoreHoursFormatter.formatHoursFromInts(
            DateFormat.is24HourFormat(dateTimeValue.context),
            pickupTimeInfo?.startHour ?: 0,
            pickupTimeInfo?.endHour ?: 0
        )
        // The label and two key/value replacements are passed to e_2.m; the text set here is
        // replaced by the assignment at the end of bind.
        dateTimeValue.text = e_2.m(labelText, TextReplacement(dateKey, dateValue), TextReplacement(timesKey, timesValue))

        // High-priority dates use the priority template with only an hours value. All other cases,
        // including a null date, rebuild the regular date-and-time text.
        val text = if (pickupDate != null && pickupDate.isHighPriority) {
            val highPriorityText = ItemTextFormatter.formatItemText(this, R.string.pharmacy_review_pickup_high_priority_time)
            val hoursKey = ItemTextFormatter.formatItemText(this, R.string.key_hours)
            // the part of the day text after its first space
            val hoursValue = pickupDate.day.substring(pickupDate.day.indexOf(" ") + 1)
            e_2.m(highPriorityText, TextReplacement(hoursKey, hoursValue))
        } else {
            val defaultLabel = ItemTextFormatter.formatItemText(this, R.string.pharmacy_review_pickup_date_and_time_text)
            val defaultDateKey = ItemTextFormatter.formatItemText(this, R.string.key_pickupDate)
            val defaultDateValue = pickupDate?.date ?: ""
            val defaultTimesKey = ItemTextFormatter.formatItemText(this, R.string.key_pickupTimes)
            // The device's 12/24-hour setting is passed first, and the hours default to 0 when
            // time info is absent.
            val defaultTimesValue = StoreHoursFormatter.formatHoursFromInts(
                DateFormat.is24HourFormat(dateTimeValue.context),
                pickupTimeInfo?.startHour ?: 0,
                pickupTimeInfo?.endHour ?: 0
            )
            e_2.m(
                defaultLabel,
                TextReplacement(defaultDateKey, defaultDateValue),
                TextReplacement(defaultTimesKey, defaultTimesValue)
            )
        }
        dateTimeValue.text = text
    }
}
