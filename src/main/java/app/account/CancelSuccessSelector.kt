package app.account

import app.model.Result

/** Unit for a cancel that succeeded, null for one that failed. */
object CancelSuccessSelector : (Any?) -> Unit? {
    override fun invoke(result: Any?): Unit? = if (result is Result.Success<*>) Unit else null
}
