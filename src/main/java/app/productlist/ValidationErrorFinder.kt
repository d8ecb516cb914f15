/*
 * Finds the first InvalidMessage or InvalidLength entry, or null when none match, and returns
 * NullableHelpers.isNull applied to it.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage

internal data object ValidationErrorFinder : Function1<Array<*>, Any?> {
    override fun invoke(validations: Array<*>): Any? {
        return NullableHelpers.isNull(
            validations.firstOrNull { validation ->
                validation is InvalidMessage || validation is InvalidLength
            }
        )
    }
}
