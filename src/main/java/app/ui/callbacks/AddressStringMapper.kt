package app.ui.callbacks

import app.di5.Option
import app.mapping.toOptional

/** The typed street address as the form's optional input. */
object AddressStringMapper : (String) -> Option<String> {
    override fun invoke(address: String): Option<String> = address.toOptional()
}
