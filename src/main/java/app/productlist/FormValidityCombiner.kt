/*
 * Folds four rating flags and the email and comment validation results into one boolean saying
 * whether the whole form is valid.
 */
package app.productlist

import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

object FormValidityCombiner : (Boolean, Boolean, Boolean, Boolean, ValidationResult, ValidationResult) -> Boolean {
    override fun invoke(firstvalid: Boolean, secondvalid: Boolean, thirdvalid: Boolean, fourthvalid: Boolean, email: ValidationResult, comment: ValidationResult): Boolean {
        // At least one of the four flags must be true; if all four are false, the combined result
        // is false whatever the other checks say.
        val validRating = firstvalid || secondvalid || thirdvalid || fourthvalid
        // Only InvalidMessage for email and InvalidLength for comment count as failures; every
        // other ValidationResult subtype passes.
        val validEmail = email !is InvalidMessage
        val validComment = comment !is InvalidLength
        return validRating && validEmail && validComment
    }
}
