package app.pharmacy.refill

import support.ValidationUtils

/**
 * o may be null; name goes to validateNotBlank unchanged.
 */
object CheckNotBlankFunction : (String?, String) -> Any {
    override fun invoke(o: String?, name: String) =
        ValidationUtils.validateNotBlank(
            o,
            name
        )
}
