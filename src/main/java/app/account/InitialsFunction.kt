/*
 * Builds a user's initials from the first character of the first name and of the last name, and is
 * exposed as a function reference to the view model's generateInitials. A null or empty name part
 * adds nothing, so first name "Ana" with a null last name gives "A".
 */
package app.account

import kotlin.jvm.internal.FunctionReferenceImpl

class InitialsFunction(receiver: PharmacyAccountViewModel) : FunctionReferenceImpl(
    1,
    receiver,
    PharmacyAccountViewModel::class.java,
    "generateInitials",
    "generateInitials(Lcom/allelin/shoppersdrugmart/account/viewmodel/PharmacyAccountViewModel\$PharmacyAccountUserModel;)Ljava/lang/String;",
    0
), (PharmacyAccountViewModel.PharmacyAccountUserModel) -> String {
    override fun invoke(p0: PharmacyAccountViewModel.PharmacyAccountUserModel): String {
        // These are typed Any because each holds either a Char or an empty string, and the string
        // concatenation below turns both into text.
        val firstInitial: Any = p0.firstName?.firstOrNull() ?: ""
        val lastInitial: Any = p0.lastName?.firstOrNull() ?: ""
        return "" + firstInitial + lastInitial
    }
}
