/*
 * Function that wraps a location string in an Option through toOptional.
 */
package app.ui.callbacks

import app.di5.Option
import app.mapping.toOptional

public object StringFormatMapper : Function1<String, Option<String>> {
    override fun invoke(location: String): Option<String> {
        return location.toOptional()
    }

}
