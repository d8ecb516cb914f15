/*
 * Returns true for every Result except Result.Success, including any other subtype.
 */
package app.account

import app.model.Result

internal object NotErrorFilter : (Result<*>) -> Boolean {

    override fun invoke(result: Result<*>): Boolean {
        return result !is Result.Success
    }
}
