/*
 * Gives an Option of the data for a successful ResultState; any other state gives toOptional of
 * null.
 */
package app.account

import app.result.ResultState
import app.mapping.toOptional

object ResultToOptionalMapper : (ResultState<*>) -> Any? {
    override fun invoke(it: ResultState<*>): Any? {
        return (it as? ResultState.Success<*>)?.data.toOptional()
    }
}
