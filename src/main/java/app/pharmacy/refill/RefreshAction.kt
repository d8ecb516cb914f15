/*
 * Ignores its Unit input and returns whatever the repository's getUser call gives.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository

class RefreshAction(private val repository: UserRepository) : (kotlin.Unit) -> Any {
    override fun invoke(input: kotlin.Unit): Any {
        return repository.getUser()
    }
}
