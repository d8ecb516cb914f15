/*
 * On each Unit trigger, asks the repository to fetch cart state, passing false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.repo.AppRepository

class RepoResetAction(private val repository: AppRepository) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        repository.fetchCartState(false)
    }
}
