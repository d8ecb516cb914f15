/*
 * Adapts a DateTimeFormatter into a function that formats any temporal value with it; a value
 * lacking a field the pattern needs makes the formatter throw.
 */
package app.account

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class FormatTemporalFunction(private val formatter: DateTimeFormatter) :
    (TemporalAccessor) -> String {
    override fun invoke(temporal: TemporalAccessor): String {
        val value = temporal
        return formatter.format(value)
    }
}
