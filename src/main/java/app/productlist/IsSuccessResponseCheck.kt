package app.productlist

import app.model.Result

private object IsSuccessResponseCheck : Function1<Result<Route>, Boolean> {
    override fun invoke(response: Result<Route>): Boolean {
        // Only Success passes, and every other Result subtype is filtered out.
        return response is Result.Success
    }
}
