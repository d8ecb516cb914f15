/*
 * Returns the pair's first element as a DrxUser, and throws ClassCastException when it is anything
 * else.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object FirstOfPair : (Pair<*, *>) -> DrxUser {
    override fun invoke(drxUserPair: Pair<*, *>): DrxUser {
        return drxUserPair.first as DrxUser
    }
}
