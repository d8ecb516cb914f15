/*
 * Singleton function that wraps a string with toOptional and is typed as returning Any.
 */
package pharmacy.ui.callbacks

import app.mapping.toOptional
import kotlin.jvm.internal.Lambda

internal object StringTransformFunction : Lambda<Any>(1), (String) -> Any {

    override fun invoke(it: String) = it.toOptional()
}
