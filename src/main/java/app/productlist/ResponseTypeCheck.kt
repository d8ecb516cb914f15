/*
 * True only for a Result.Failure; any other Result gives false.
 */
package app.productlist

import app.model.Result

internal object ResponseTypeCheck : (Result<*>) -> Boolean {
    override fun invoke(response: Result<*>) = response is Result.Failure
}
