/*
 * Wraps the account email in an Option: a null or empty email gives Option.None. Any other string
 * is wrapped, even one made only of spaces.
 */
package app.account

import app.mapping.toOptional
import app.di5.Option

internal object UserEmailSelector : (AccountRepository.AccountInfo) -> Option<String> {

    override fun invoke(user: AccountRepository.AccountInfo): Option<String> {
        val email = user.email
        if (email != null && email.length > 0) {
            return email.toOptional()
        }
        return Option.None
    }
}
