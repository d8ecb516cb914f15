/*
 * A stateless singleton function that wraps a store name string with NullableHelpers.toOptional
 * and returns the result untyped.
 */
package pharmacy.ui.callbacks

import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda

public object StoreNameFormatAction : Lambda<Any?>(1), Function1<String, Any?> {
    override fun invoke(value: String): Any? {
        return NullableHelpers.toOptional(value)
    }
}
