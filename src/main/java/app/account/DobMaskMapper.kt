/*
 * Chooses the date-of-birth text for a pharmacy account from its verification state and pairs the
 * text with that state.
 */
package app.account

import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.R

class DobMaskMapper(private val service: PharmacyAccountViewModel) :
    (PharmacyAccountViewModel.PharmacyAccountUserModel) -> Option<Pair<String, Boolean>> {
    override fun invoke(pharmacyAccountUserModel: PharmacyAccountViewModel.PharmacyAccountUserModel): Option<Pair<String, Boolean>> {
        // An unknown verification state gives Option.None. Otherwise false resolves the
        // not-verified text and true the plain mask, both through errorMessageMapper; false, for
        // example, gives (not-verified text, false).
        return pharmacyAccountUserModel.isVerified.getOrNull()?.let {
            val dobMask = service.errorMessageMapper(
                if (!it) {
                    R.string.pharmacy_account_not_verified_dob
                } else {
                    R.string.dob_mask
                }
            )
            (dobMask to it).toOptional()
        } ?: Option.None
    }
}
