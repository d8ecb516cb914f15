/*
 * Returns true only for a Result.Success, so any non-Success result gives false.
 */
package app.pharmacy.refill

import app.model.Result
import kotlin.jvm.internal.Lambda

object IsLoadedFilter : Lambda<Boolean>(1), (Result<Unit>) -> Boolean {
    override fun invoke(it: Result<Unit>): Boolean {
        return it is Result.Success
    }
}
