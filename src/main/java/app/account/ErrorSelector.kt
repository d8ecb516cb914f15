/*
 * Picks the globalAutoFill option out of a pharmacy account user model and returns it unchanged.
 */
package app.account

import app.di5.Option

internal object ErrorSelector : Function1<PharmacyAccountViewModel.PharmacyAccountUserModel, Option<*>> {

    override fun invoke(it: PharmacyAccountViewModel.PharmacyAccountUserModel): Option<*> {
        return it.globalAutoFill
    }
}
