package app.mapping

import app.account.validation.AnyLength
import app.account.validation.ValidationResult

class FirstValidResultSelector(
        private val functions: Array<out Pair<Function2<Any?, String, ValidationResult>, String>>
) : (Any?) -> Any? {
    /**
     * Every validator runs, even after a match. AnyLength is returned when no result differs from
     * it, including when there are no validators.
     */
    override fun invoke(name: Any?): Any? {
        return functions.map { (function, message) ->
            function(name, message)
        }.firstOrNull { result ->
            result != AnyLength.INSTANCE
        } ?: AnyLength.INSTANCE
    }
}
