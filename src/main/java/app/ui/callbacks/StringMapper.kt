/*
 * Converts each string with toOptional and returns the result typed only as Any?.
 */
package app.ui.callbacks

import app.mapping.toOptional

internal object StringMapper : (String) -> Any? by {
    it.toOptional()
}
