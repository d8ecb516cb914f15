package support

import org.threeten.bp.LocalTime

/** A pick-up window's hours as shown: 10:00 AM - 1:00 PM, or 10:00 - 13:00 on a 24-hour clock. */
object StoreHoursFormatter {

    fun formatHoursFromInts(is24HourFormat: Boolean, startHour: Int, endHour: Int): String {
        val format = if (is24HourFormat) StoreTimeFormats.format24Hr else StoreTimeFormats.timeFormatter
        return LocalTime.of(startHour % 24, 0).format(format) + " - " + LocalTime.of(endHour % 24, 0).format(format)
    }

    /**
     * A day's opening hours as shown, from its "HH:mm" open and close times (24:00 is midnight).
     * Pharmacy and extended hours read the same way.
     */
    fun formatHours(openHour: String, closeHour: String, is24HourFormat: Boolean, isPharmacyStore: Boolean, isExtendedHours: Boolean): String {
        val format = if (is24HourFormat) StoreTimeFormats.format24Hr else StoreTimeFormats.timeFormatter
        fun time(hour: String) = LocalTime.parse(if (hour == "24:00") "00:00" else hour).format(format)
        return time(openHour) + " - " + time(closeHour)
    }
}
