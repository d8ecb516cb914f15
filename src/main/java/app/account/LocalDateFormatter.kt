/*
 * Formats a dialog date through the view model's string provider as year, month and day; for
 * example, month 0 is sent as 1.
 */
package app.account

import account.menu.DialogDate

class LocalDateFormatter(private val dateHelper: DateOfBirthViewModel) : (DialogDate) -> String {
  override fun invoke(p1: DialogDate): String {
    // DialogDate months are zero-based
    return dateHelper.stringProvider.dateOf(
      p1.year,
      p1.month + 1,
      p1.day,
    )
  }
}
