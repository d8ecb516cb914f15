/*
 * Wraps the user's cardInfo with toOptional, yielding it as an Option.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional

object ToFormattedValue : (DrxUser) -> Option<String> {
    override fun invoke(p1: DrxUser): Option<String> {
        val user = p1
        return user.cardInfo.toOptional()

    }
}
