/*
 * Keeps the user from a user and cared-person pair, ignoring the cared person entirely.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object ProfileSelector : (Pair<DrxUser, Option<CaredPerson>>) -> DrxUser {

    override fun invoke(pair: Pair<DrxUser, Option<CaredPerson>>): DrxUser =
            pair.first
}
