/*
 * Discards any Result and returns Unit, so only the arrival matters.
 */
package app.account

import app.model.Result

internal object ResultToUnitMapper : (Result<*>) -> Unit {
    override fun invoke(ignore: Result<*>) = Unit
}
