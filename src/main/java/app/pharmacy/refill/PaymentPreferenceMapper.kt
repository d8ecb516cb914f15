/*
 * Turns an optional autopay account into a patch call that flips its payment preference, returning
 * the patch result, or null when the option is empty.
 */
package app.pharmacy.refill

import pharmacy.autopay.PharmacyAutoPayStepThreeAccount
import app.di5.Option

class PaymentPreferenceMapper(
    val owner: DRxAccountTypeArgs
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        // An argument that is not an Option throws ClassCastException here.
        val familyMember = (value as Option<PharmacyAutoPayStepThreeAccount>).getOrNull()
        familyMember?.run {
            // Patches the payment preference to the opposite of the current selection
            return owner.patchRepository
                .patchBoolean(
                    id,
                    "/paymentPreference",
                    !isSelected,
                )
        }
        // Reached only when the Option holds no account.
        return null
    }
}
