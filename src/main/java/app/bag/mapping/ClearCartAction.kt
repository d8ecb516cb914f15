/*
 * Clears the repository's out-of-stock items by pushing an empty list, whatever kind of
 * notification triggers it.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Notification

class ClearCartAction(private val repository: AuthenticatedRepo) : (Notification<*>) -> Unit {
    override fun invoke(p1: Notification<*>) {
        repository.outOfStockItems.accept(emptyList())
    }
}
