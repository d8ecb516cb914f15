package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.EditTextBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.account.validation.ValidationResult

/**
 * Applies a ValidationResult to the edit text layout of one binding.
 */
class EditTextValidationBinder(private val binding: EditTextBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any other type throws ClassCastException here.
        val p = p1 as ValidationResult
        binding.editTextLayout.setValidation(p)
    }
}
