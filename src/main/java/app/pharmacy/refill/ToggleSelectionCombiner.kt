/*
 * Flips the selection when the validation result is AnyLength.INSTANCE; any other result leaves it
 * as it is, so true stays true.
 */
package app.pharmacy.refill

import app.account.validation.AnyLength
import app.account.validation.ValidationResult

internal object ToggleSelectionCombiner : (Boolean, ValidationResult) -> Boolean {
    override fun invoke(isSelected: Boolean, isValid: ValidationResult) = when (isValid) {
        AnyLength.INSTANCE -> !isSelected
        else -> isSelected
    }
}
