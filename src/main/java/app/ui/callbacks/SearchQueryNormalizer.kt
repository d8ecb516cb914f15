/*
 * Wraps a search string through toOptional, exposing the result typed only as Any?.
 */
package app.ui.callbacks

import app.mapping.toOptional

public object SearchQueryNormalizer : Function1<String, Any?> {
    override fun invoke(it: String) = it.toOptional()
}
