package app.account

import app.model.AppResponse

object IsAppSuccessPredicate : Function1<AppResponse<*>, Boolean> {
    override fun invoke(result: AppResponse<*>): Boolean {
        // Any non-Success response yields false; the payload is never inspected.
        return result is AppResponse.Success<*>
    }
}
