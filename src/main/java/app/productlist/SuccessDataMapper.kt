/*
 * Turns a Result into an Option of its data: a Success passes its data to toOptional, and any
 * other Result passes null instead.
 */
package app.productlist

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

object SuccessDataMapper : Function1<Result<Any?>, Option<Any>> {
    override fun invoke(result: Result<Any?>): Option<Any> {
        return (result as? Result.Success<*>)?.data.toOptional()
    }
}
