package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import app.di5.Option
import account.menu.DrxUser

/**
 * The result is nullable, so an unset globalAutoFill passes through as null.
 */
object GlobalAutoFillSelector : ((Pair<DrxUser, Option<CaredPerson>>) -> Boolean?) {
    // A selected family member's setting takes precedence over the user's own
    override fun invoke(tuple: Pair<DrxUser, Option<CaredPerson>>): Boolean? =
        if (tuple.second != Option.None) tuple.second.getOrThrow().globalAutoFill else tuple.first.globalAutoFill
}
