/*
 * True only when the throwable is a RefillError.BlockedException, and false for any other error.
 */
package app.account

import kotlin.jvm.internal.Lambda
import pharmacy.model.RefillError

object ApiErrorPredicate : Lambda<Boolean>(1), (Throwable) -> Boolean {
    override fun invoke(it: Throwable) =
        it is RefillError.BlockedException
}
