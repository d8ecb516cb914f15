package app.account

import app.model.Result

/**
 * Whether the response paired with the request is a success
 */
private object ResponseIsSuccessCheck : (Pair<*, Result<*>>) -> Boolean {
    override fun invoke(request: Pair<*, Result<*>>): Boolean {
        // Any non-Success response yields false; the first element is ignored.
        return request.second is Result.Success
    }
}
