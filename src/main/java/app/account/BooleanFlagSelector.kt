/*
 * Reads the isVerified option from a pharmacy account user model and treats an absent value as
 * false.
 */
package app.account

internal object BooleanFlagSelector : Function1<PharmacyAccountViewModel.PharmacyAccountUserModel, Boolean> {

    override fun invoke(it: PharmacyAccountViewModel.PharmacyAccountUserModel) =
            it.isVerified.orNull() ?: false
}
