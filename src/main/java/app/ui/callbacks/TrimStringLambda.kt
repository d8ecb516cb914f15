/*
 * Stateless singleton that returns its input with leading and trailing whitespace removed, e.g. "
 * ab " becomes "ab".
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda

object TrimStringLambda : Lambda<String>(1), (String) -> String {
    override fun invoke(p1: String): String {
        return p1.trim()
    }

}
