package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option

/** The id of the pharmacy user that a payment is for; empty while no user is stored. */
object TokenIdMapper : (Option<DrxUser>) -> String {
    override fun invoke(user: Option<DrxUser>): String = user.orNull()?.id.orEmpty()
}
