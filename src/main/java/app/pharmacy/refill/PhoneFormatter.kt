/*
 * Formats the time with the shared store-time formatter and returns its result, which may be null.
 */
package app.pharmacy.refill

import app.time.FormattableTime
import support.StoreTimeFormats

internal object PhoneFormatter : Function1<FormattableTime, String?> {
    override fun invoke(p1: FormattableTime): String? =
        StoreTimeFormats
            .formatter()
            .format(p1)
}
