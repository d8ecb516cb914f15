package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

/**
 * Prefers the cared person's marketing email setting over the user's.
 */
internal object ReceiveMarketingEmailSelector : (Pair<DrxUser, Option<CaredPerson>>) -> Boolean {
    override fun invoke(pair: Pair<DrxUser, Option<CaredPerson>>): Boolean {
        // Falls back to the user's own setting when no cared person is present or their setting is
        // null.
        return pair.second.getOrNull()?.receiveMarketingEmail
            ?: pair.first.receiveMarketingEmail
    }
}
