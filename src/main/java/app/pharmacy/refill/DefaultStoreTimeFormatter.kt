package app.pharmacy.refill

import app.time.DateTimeValue
import support.StoreTimeFormats

/**
 * Uses defaultFormatter, unlike PharmacyResponseMapper, which uses formatter.
 */
private object DefaultStoreTimeFormatter : Function1<DateTimeValue, Any> {
    override fun invoke(p1: DateTimeValue) = StoreTimeFormats.defaultFormatter.format(p1)
}
