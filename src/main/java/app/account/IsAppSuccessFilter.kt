package app.account

import app.model.AppResponse

object IsAppSuccessFilter : Function1<AppResponse<*>, Boolean> {
    override fun invoke(result: AppResponse<*>): Boolean {
        // Only Success counts; the payload type and contents are not inspected.
        return result is AppResponse.Success<*>
    }
}
