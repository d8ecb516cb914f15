/*
 * Passes a user model only when its securityQuestion holds a value, that is, when it is not
 * Option.None.
 */
package app.account

import app.di5.Option

internal object NotSelectedFilter : Function1<PharmacyAccountViewModel.PharmacyAccountUserModel, Boolean> {

    override fun invoke(it: PharmacyAccountViewModel.PharmacyAccountUserModel): Boolean {
        return it.securityQuestion != Option.None
    }
}
