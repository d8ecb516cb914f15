/*
 * Predicate that is true when a pair's first element is an ApiResponse server error.
 */
package app.bag.mapping

import app.network.ApiResponse

object IsServerError :  (Pair<*, *>) ->  Boolean{
  override fun invoke(pair: Pair<*, *>): Boolean {
        return pair.first is ApiResponse.ServerError<*, *>
    }

}
