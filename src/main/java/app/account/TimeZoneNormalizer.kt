/*
 * Formats an account's created timestamp for display. The timestamp is first parsed as a local
 * date-time with the store input format. If that fails, it is parsed as an ISO offset timestamp,
 * moved to the device's default zone, and formatted with the same output formatter.
 */
package app.account

import app.beauty.AccountDetailsResponse
import support.StoreTimeFormats
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

object TimeZoneNormalizer : (AccountDetailsResponse) -> String {
    override fun invoke(p1: AccountDetailsResponse): String {
        var formatted = p1.created
        // A string that matches neither format makes the second parse throw inside the catch, and
        // that exception propagates out of invoke.
        try {
            val dateTime = LocalDateTime.parse(formatted, StoreTimeFormats.inputFormatter)
            formatted = StoreTimeFormats.outputFormatter().format(dateTime)
        } catch (e: DateTimeParseException) {
            // Fall back to a zoned timestamp, converted to the device's zone
            val zoned = ZonedDateTime
                .parse(formatted, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
            formatted = StoreTimeFormats.outputFormatter().format(zoned)
        }
        return formatted
    }
}
