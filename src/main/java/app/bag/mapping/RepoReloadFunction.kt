/*
 * Ignores its Unit input and returns whatever fetchCartState(true) yields, typed only as Any.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

internal class RepoReloadFunction(private val repository: AuthenticatedRepo) : (Unit) -> Any {
    override fun invoke(p1: Unit): Any = repository.fetchCartState(true)
}
