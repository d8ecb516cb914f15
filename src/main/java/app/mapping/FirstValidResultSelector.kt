package app.mapping

import app.account.validation.AnyLength
import app.account.validation.Valid
import app.account.validation.ValidationResult

class FirstValidResultSelector<T>(
        private val functions: Array<out Pair<Function2<T, String, ValidationResult>, String>>
) : (T) -> ValidationResult {
    /**
     * Every validator runs, even after a match. AnyLength is returned when every result is AnyLength
     * or Valid, including when there are no validators.
     */
    override fun invoke(name: T): ValidationResult {
        return functions.map { (function, message) ->
            function(name, message)
        }.firstOrNull { result ->
            result != AnyLength.INSTANCE && result != Valid
        } ?: AnyLength.INSTANCE
    }
}
