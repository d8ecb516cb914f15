/*
 * Checks that a pair's first element is a Result.Success and ignores the second.
 */
package app.productlist

import app.model.Result

object IsStatusSuccessPredicate : Function1<Pair<*, *>, Boolean> {
    override fun invoke(p1: Pair<*, *>): Boolean {
        return p1.first is Result.Success<*>
    }

}
