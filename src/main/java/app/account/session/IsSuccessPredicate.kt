package app.account.session

import app.network.ApiResponse

object IsSuccessPredicate : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Input that is not an ApiResponse throws ClassCastException.
    val result: ApiResponse<*, *> = p1 as ApiResponse<*, *>
    return result is ApiResponse.Success
  }
}
