/*
 * Clears the account repository session when it receives true; a false value does nothing.
 */
package app.account

class LoginStateHandler(val owner: AccountDeletionViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            owner.accountRepository.clearSession()
        }
    }
}
