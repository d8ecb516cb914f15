/*
 * Passes the data of a successful Result to toOptional; any other kind of Result passes null
 * instead.
 */
package app.activityresult

import app.mapping.toOptional
import app.model.Result

object ResultToOptionalMapper : (Result<*>) -> Any? {

    override fun invoke(p1: Result<*>): Any? {
        return (p1 as? Result.Success<*>)?.data.toOptional()
    }
}
