package app.account

import app.model.AppResponse

/**
 * Whether the response paired with the request is a success
 */
private object ResponseIsSuccessCheck : (Pair<*, AppResponse>) -> Boolean {
    override fun invoke(request: Pair<*, AppResponse>): Boolean {
        // Any non-Success response yields false; the first element is ignored.
        return request.second is AppResponse.Success
    }
}
