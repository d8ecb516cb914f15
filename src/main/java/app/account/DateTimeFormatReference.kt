/*
 * Formats any temporal value with the ThreeTen formatter supplied at construction; a field the
 * value lacks makes the formatter throw.
 */
package app.account

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class DateTimeFormatReference(private val timeFormatter: DateTimeFormatter) : (TemporalAccessor) -> String {
  override fun invoke(p1: TemporalAccessor): String {
    return timeFormatter.format(p1)
  }
}
