/*
 * Turns a picked dialog date into the router's string, passing year, the month plus one, and day.
 */
package app.pharmacy.refill

import account.menu.DialogDate

class PageRequestMapper(private val source: SignUpViewModel) : (DialogDate) -> Any {
    override fun invoke(it: DialogDate): Any {
        return source.router.getString(it.year, it.month + 1, it.day)
    }
}
