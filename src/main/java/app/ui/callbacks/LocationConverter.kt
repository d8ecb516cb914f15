/*
 * Wraps each location in an optional through NullableHelpers, with the result typed as Any.
 */
package app.ui.callbacks

import android.location.Location
import app.mapping.NullableHelpers

internal object LocationConverter : (Location) -> Any? {
    override fun invoke(p1: Location) =
        NullableHelpers.toOptional(p1)
}
