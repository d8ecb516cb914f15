package app.pharmacy.refill

import support.ValidationUtils

/**
 * o may be null; name goes to checkNotNullOrBlank unchanged.
 */
object CheckNotBlankFunction : (String?, String) -> Any {
    override fun invoke(o: String?, name: String) =
        ValidationUtils.checkNotNullOrBlank(
            o,
            name
        )
}
