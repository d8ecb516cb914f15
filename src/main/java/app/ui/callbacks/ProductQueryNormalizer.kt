/*
 * Wraps a query string in an Option through toOptional.
 */
package app.ui.callbacks

import app.di5.Option
import app.mapping.toOptional

public object ProductQueryNormalizer : Function1<String, Option<String>> {
    override fun invoke(it: String): Option<String> = it.toOptional()
}
