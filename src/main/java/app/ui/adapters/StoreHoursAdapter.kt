/*
 * Shows one row per day of store hours, giving each day a label and an opening-hours line. The
 * label gets a holiday suffix when the day has a holiday. The hours line is picked from three
 * cases: closed, open 24 hours, or a time range formatted to the device's 12- or 24-hour setting.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.StoreHoursEntry
import app.shop.adapters.DayOfWeekHolder
import app.ui.helpers.formatItemText
import colors.CodedItemDiffCallback
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import com.allelin.shoppersdrugmart.R
import support.StoreHoursFormatter

/**
 * Each row is created as a DayOfWeekHolder whatever the view type, since there is only one row
 * kind.
 */
class StoreHoursAdapter : ListAdapter<StoreHoursEntry, RecyclerView.ViewHolder>(CodedItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayOfWeekHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_store_hours, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the StoreHours entry kind is bound; any other entry leaves the row as it was.
        when (val storeHourEntry = getItem(position) as StoreHoursEntry) {
            is StoreHoursEntry.StoreHours -> {
                val storetime = storeHourEntry.storeTime
                val dayOfWeek = storetime.dayOfWeek
                (holder as DayOfWeekHolder).binding.apply {
                    // A non-blank holiday turns "Monday" into "Monday (holiday text)"; a null or
                    // blank one keeps the plain day name.
                    firstText.text = storetime.holiday
                        .takeIf { it.isNotNullOrBlank() }
                        ?.let {
                            "$dayOfWeek (${holder.formatItemText(R.string.in_store_inventory_holiday_text)})"
                        } ?: dayOfWeek
                    (secondView as TextView).apply {
                        // For example, 00:00 to 24:00 shows the 24-hour text, 09:00 to 21:00 is
                        // formatted as a range, and a missing hour or 00:00 to 00:00 shows the
                        // closed text.
                        text = when {
                            // Opening and closing both at 00:00 means the store is closed that day
                            storetime.openHour != null && storetime.closeHour != null && !(storetime.openHour.equals("00:00") && storetime.closeHour.equals("00:00")) ->
                                when {
                                    storetime.openHour.equals("00:00") && storetime.closeHour.equals("24:00") -> holder.formatItemText(R.string.in_store_inventory_store_24_hours_text)
                                    else -> {
                                        // The device's 24-hour setting is read on each bind, so a
                                        // change in that setting is shown when rows are bound
                                        // again.
                                        StoreHoursFormatter.formatHours(
                                            storetime.openHour,
                                            storetime.closeHour,
                                            android.text.format.DateFormat.is24HourFormat(context),
                                            isPharmacyStore = false,
                                            isExtendedHours = false
                                        )
                                    }
                                }
                            else -> holder.formatItemText(R.string.in_store_inventory_store_closed_text)
                        }
                    }
                }
            }
        }
    }
}
