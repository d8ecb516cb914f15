/*
 * Pulls Success data into an Option; any other result passes null to toOptional.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

internal object ExtractSuccessData : (Result<*>) -> Option<*> {
    override fun invoke(result: Result<*>): Option<*> = (result as? Result.Success)?.data.toOptional()
}
