package app.pharmacy.refill

import app.time.DateTimeValue
import support.StoreTimeFormats

/**
 * Uses StoreTimeFormats.formatter, unlike DefaultStoreTimeFormatter, which uses defaultFormatter.
 */
private object PharmacyResponseMapper : Function1<DateTimeValue, Any> {
    override fun invoke(p1: DateTimeValue) = StoreTimeFormats.formatter.format(p1)
}
