package support

import org.threeten.bp.ZonedDateTime

/** A date and time with its zone in ISO-8601 form, as a promotion's end date is given. */
fun String.parseZonedTime(): ZonedDateTime = ZonedDateTime.parse(this)
