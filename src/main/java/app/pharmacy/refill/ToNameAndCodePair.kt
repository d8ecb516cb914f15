/*
 * Pairs email with phone number, substituting an empty string for a null phone.
 */
package app.pharmacy.refill

import account.menu.DrxUser

internal object ToNameAndCodePair : (DrxUser) -> Pair<String, String> {
    override fun invoke(user: DrxUser): Pair<String, String> = Pair(
        user.email,
        user.phoneNumber ?: ""
    )
}
