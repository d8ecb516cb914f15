/*
 * Returns true only when the value is a Result.Success.
 */
package app.functions

import app.model.Result
import kotlin.jvm.internal.Lambda

object ErrorTypeFilter : Lambda<Boolean>(1), Function1<Any?, Boolean> {

    override fun invoke(p1: Any?): Boolean = p1 is Result.Success<*>
}
