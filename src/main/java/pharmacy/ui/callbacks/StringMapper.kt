/*
 * Maps a String to the result of toOptional, typed as Any?.
 */
package pharmacy.ui.callbacks

import app.mapping.toOptional

object StringMapper : (String) -> Any? {
    override fun invoke(value: String) = value.toOptional()
}
