/*
 * Picks the language preference from a user and an optional cared person.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object PreferredLanguageSelector : (Pair<DrxUser, Option<CaredPerson>>) -> String {

    override fun invoke(pair: Pair<DrxUser, Option<CaredPerson>>): String {
        val (drxUser: DrxUser, caredPersonOption: Option<CaredPerson>) = pair
        val caredPerson = caredPersonOption.getOrNull()

        // A present cared person's preference wins; if there is none, or it is null, the user's
        // preference is used, falling back to an empty string.
        return caredPerson?.languagePreference ?: drxUser.languagePreference.orEmpty()
    }
}
