package app.account.session

import app.network.ApiResponse as AsyncResult

object IsSuccessPredicate : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Input that is not an AsyncResult throws ClassCastException.
    val result: AsyncResult<*, *> = p1 as AsyncResult<*, *>
    return result is AsyncResult.Success
  }
}
