/*
 * Returns a pair's first element as a DrxUser; other types fail the cast.
 */
package app.account

import account.menu.DrxUser

object ProfileExtractor : Function1<Pair<*, *>, DrxUser> {
    override fun invoke(accountTypeProfilePair: Pair<*, *>): DrxUser {
        return accountTypeProfilePair.first as DrxUser
    }
}
