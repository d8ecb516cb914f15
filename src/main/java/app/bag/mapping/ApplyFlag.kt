/*
 * Passes the boolean straight to the repository's fetchCart and returns whatever that call yields.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

internal class ApplyFlag(private val repository: AuthenticatedRepo) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any {
        return repository.fetchCart(p1)
    }
}
