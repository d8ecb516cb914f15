package androidx.compose.ui.platform

import app.account.validation.AnyLength
import app.account.validation.Valid
import app.account.validation.ValidLength
import app.account.validation.ValidationResult
import io.reactivex.functions.Function3

/** The family member's verification goes on once the store and prescription numbers pass their checks and a birth date is chosen. */
class u2_2 : Function3<ValidationResult, ValidationResult, String, Boolean> {
    override fun apply(store: ValidationResult, prescriptionNumber: ValidationResult, birthDate: String): Boolean =
        passes(store) && passes(prescriptionNumber) && birthDate.isNotEmpty()

    private fun passes(check: ValidationResult) = check is Valid || check is AnyLength || check is ValidLength
}
