/*
 * Formats a temporal value as text with the shared StoreTimeFormats formatter, returned as Any.
 */
package app.pharmacy.refill

import org.threeten.bp.temporal.TemporalAccessor
import support.StoreTimeFormats

object DrugValidationMapper : (TemporalAccessor) -> Any {
    override fun invoke(o: TemporalAccessor) = StoreTimeFormats.formatter.format(o)
}
