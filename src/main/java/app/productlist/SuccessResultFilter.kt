package app.productlist

import app.network.ApiResponse

/** Keeps the bag's refusals that came with no error body: those the screen can only call an error. */
object SuccessResultFilter : (ApiResponse.ApiError2<*>) -> Boolean {
    override fun invoke(error: ApiResponse.ApiError2<*>): Boolean = error.errorBody == null
}
