package pharmacy.ui.callbacks

import app.mapping.toOptional
import app.di5.Option

/**
 * Turns a [String] into a [Option] of the same.
 */
object PharmacyStringMapper : (String) -> Option<String> {
    /**
     * Wraps the input; toOptional decides which strings become empty.
     */
    override fun invoke(pharmacyString: String): Option<String> =
        pharmacyString.toOptional()
}
