/*
 * Maps a DrxUser to its email, which may be null.
 */
package app.account

import account.menu.DrxUser

class UserEmailMapper : (DrxUser) -> String? {
    companion object {
        val instance = UserEmailMapper()
    }

    override fun invoke(user: DrxUser): String? = user.email
}
