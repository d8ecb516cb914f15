/*
 * Reports whether a string exactly equals "BOOK_APPOINTMENT", with case-sensitive matching.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

object IsBookAppointment : Lambda<Boolean>(1), (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == "BOOK_APPOINTMENT"
    }
}
