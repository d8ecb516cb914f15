/*
 * Clears the app repository it was built with each time it is invoked, ignoring the Unit argument.
 */
package app.account

import com.allelin.shoppersdrugmart.app.repo.AppRepository

internal class ClearOnCompleteAction(private val repository: AppRepository) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        this.repository.clear()
    }
}
