/*
 * Formats a dialog date into a display value through the view model's resources.formatDate.
 */
package app.pharmacy.refill

import account.menu.DialogDate
import kotlin.jvm.internal.Lambda

class SliceByOffsetMapper(
    private val repository: AccountDetailsViewModel,
) : Lambda<Any>(1), (DialogDate) -> Any {
    override fun invoke(it: DialogDate): Any {
        // Destructuring follows component order: year, then the zero-based month, then day.
        val (year1, month0, day) = it
        return repository.run {
            // The dialog's month is zero-based.
            resources.formatDate(
                year = year1,
                month = (month0 + 1),
                day = day,
            )
        }
    }
}
