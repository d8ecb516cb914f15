package support

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The date and time formats of orders, prescriptions, promotions and store hours. What the
 * servers send is read with fixed formats; what is shown follows the device's language, taken
 * when the formatter is read.
 */
object StoreTimeFormats {

    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val DISPLAY_DATE = "MMM d, yyyy"
    private const val DISPLAY_DATE_TIME = "MMM d, yyyy h:mm a"
    private const val DISPLAY_TIME = "h:mm a"
    private const val HOURS_24 = "HH:mm"

    private fun fixed(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.US)

    private fun shown(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

    /** Dates as the servers send them, e.g. 2024-03-05. */
    val serverDateFormatter: DateTimeFormatter = fixed(SERVER_DATE)

    /** The same server dates, e.g. a loyalty enrolment's start date. */
    val dateFormatter: DateTimeFormatter = serverDateFormatter

    /** Order and store times as the servers send them, without a zone, e.g. 2024-03-05T14:30:00. */
    val apiDateFormatter: DateTimeFormatter = fixed(SERVER_DATE_TIME)

    val inputFormatter: DateTimeFormatter = apiDateFormatter

    /** Timestamps sent with analytics hits, with their zone offset, e.g. 2024-03-05T14:30:00.000-0500. */
    val timestampFormatter: DateTimeFormatter = fixed(TIMESTAMP)

    /** Store opening and closing hours on a 24-hour clock, e.g. 09:00 and 21:30. */
    val format24Hr: DateTimeFormatter = fixed(HOURS_24)

    /** A date as shown, e.g. Mar 5, 2024. */
    val formatter: DateTimeFormatter
        get() = shown(DISPLAY_DATE)

    val defaultFormatter: DateTimeFormatter
        get() = formatter

    val displayFormatter: DateTimeFormatter
        get() = formatter

    /** A time of day as shown, e.g. 2:30 PM. */
    val timeFormatter: DateTimeFormatter
        get() = shown(DISPLAY_TIME)

    fun formatter(): DateTimeFormatter = formatter

    fun dateFormatter(): DateTimeFormatter = formatter

    fun displayFormatter(): DateTimeFormatter = formatter

    fun displayDateFormatter(): DateTimeFormatter = formatter

    /** A date and time as shown, e.g. Mar 5, 2024 2:30 PM. */
    fun outputFormatter(): DateTimeFormatter = shown(DISPLAY_DATE_TIME)
}
