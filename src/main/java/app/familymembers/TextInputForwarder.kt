/*
 * Wraps each received string with NullableHelpers.toOptional and accepts it into the owning
 * StoreHoursAdapter's hoursSubject.
 */
package app.familymembers

import app.mapping.NullableHelpers

class TextInputForwarder(private val owner: StoreHoursAdapter) : (String) -> Unit {
    override fun invoke(it: String) {
        owner.hoursSubject.accept(NullableHelpers.toOptional(it))
    }
}
