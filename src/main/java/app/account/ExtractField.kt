/*
 * Reads the security question from a pharmacy account model; a null passes through.
 */
package app.account

object ExtractField : (PharmacyAccountViewModel.PharmacyAccountUserModel) -> String? {
    override fun invoke(model: PharmacyAccountViewModel.PharmacyAccountUserModel): String? {
        return model.securityQuestion
    }
}
