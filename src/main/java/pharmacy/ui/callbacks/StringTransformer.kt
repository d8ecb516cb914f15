/*
 * A stateless singleton that wraps each String it receives with NullableHelpers.toOptional.
 */
package pharmacy.ui.callbacks

import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda

object StringTransformer : Lambda<Any?>(1), Function1<String, Any?> {
    override fun invoke(s: String) = NullableHelpers.toOptional(s)
}
